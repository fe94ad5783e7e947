/*
 * Renders the menu footer as a row of three icon buttons, each tied to a fixed URL. Every
 * FooterIcon gets the same remembered urlOpener. A click passes the button's URL to openFooterUrl,
 * which wraps it in an ACTION_VIEW intent and hands it to the openUrl extension with the current
 * Context.
 */
package pl.obvania.ui.composables.views.hamburger

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.utils.openUrl

@Composable
fun HamburgerFooter() {
    val context = LocalContext.current
    // Remembered without keys, so all three buttons share one lambda across recompositions. It
    // keeps the context captured in the first composition.
    val urlOpener: (String) -> Unit = remember {
        { url: String ->
            openFooterUrl(context = context, url = url)
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        FooterIcon(
            urlOpener = urlOpener,
            painterId = R.drawable.ic_instagram,
            url = "https://www.instagram.com/radiostation/"
        )
        FooterIcon(
            urlOpener = urlOpener,
            painterId = R.drawable.ic_facebook,
            url = "https://www.facebook.com/radiostation"
        )
        FooterIcon(
            urlOpener = urlOpener,
            painterId = R.drawable.ic_baseline_language_24,
            url = "https://www.radiostation.example"
        )
    }
}

@Composable
private fun FooterIcon(
    urlOpener: (String) -> Unit,
    painterId: Int,
    url: String
) {
    // The IconButton provides the clickable touch target. The icon inside it is fixed at 24dp and
    // has no content description.
    IconButton(
        onClick = { urlOpener(url) }
    ) {
        Icon(
            painter = painterResource(id = painterId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

private fun openFooterUrl(context: Context, url: String) {
    // Uri.parse takes the string as given without validating it, so the URL constants must already
    // be well-formed.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.openUrl(context)
}
