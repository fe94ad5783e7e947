/*
 * Renders a centred heading above a row of three tappable icons. Each icon builds an ACTION_VIEW
 * intent for its own fixed web address and passes it, with the composition's context, to openUrl.
 * SocialRow owns the layout and the click actions, while ContactIcon only draws one tinted icon
 * inside an IconButton and forwards the tap.
 */
package pl.obvania.ui.composables.views.contact

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.utils.openUrl

@Composable
private fun ContactIcon(onClick: () -> Unit, painter: Painter) {
    // The icon is tinted with onPrimary, the same colour as the heading text, and sized to 28dp
    // inside the button's touch area.
    IconButton(onClick = { onClick() }) {
        Icon(
            painter = painter,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimary,
            modifier = Modifier.size(28.dp)
        )
    }
}

@Composable
fun SocialRow() {
    // The context is read once during composition and captured by the click lambdas, because those
    // lambdas run later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.search_us),
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp
        )

        // The top padding separates the icons from the heading, and spacedBy adds 4dp only between
        // neighbouring icons, not at the row's ends.
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each lambda builds a new intent on every tap, so nothing is kept between clicks.
            ContactIcon(
                onClick = {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_radio/")).openUrl(context)
                },
                painter = painterResource(R.drawable.ic_instagram)
            )

            ContactIcon(
                onClick = {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example_radio")).openUrl(context)
                },
                painter = painterResource(R.drawable.ic_facebook)
            )

            ContactIcon(
                onClick = {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.radio.example")).openUrl(context)
                },
                painter = painterResource(R.drawable.ic_baseline_language_24)
            )
        }
    }
}
