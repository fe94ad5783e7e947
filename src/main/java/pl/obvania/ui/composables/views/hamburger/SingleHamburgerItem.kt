/*
 * Draws one menu entry as a rounded card with a single upper-case label, and when tapped hands its
 * fixed destination string back through the caller's onClick.
 */
package pl.obvania.ui.composables.views.hamburger

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * text is a string resource id, not literal text; destination is passed to onClick unchanged on
 * every tap.
 */
@Composable
fun SingleItem(
    text: Int,
    onClick: (String) -> Unit,
    destination: String
) {
    val colors = MaterialTheme.colorScheme
    // Disabled colors repeat the enabled ones, so the card looks the same in either state.
    val customColors = CardColors(
        containerColor = colors.primaryContainer,
        contentColor = colors.onPrimaryContainer,
        disabledContainerColor = colors.primaryContainer,
        disabledContentColor = colors.onPrimaryContainer
    )
    // Padding comes before the card's own background, so the 4 dp start inset sits outside the
    // card and indents it.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 4.dp)
            .height(42.dp),
        shape = RoundedCornerShape(12.dp),
        colors = customColors
    ) {
        // clickable follows padding, so the inner 4 dp start strip is not part of the touch area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 4.dp)
                .clickable { onClick.invoke(destination) },
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // uppercase() ignores the device locale, and a label too long for one line is cut
                // with an ellipsis.
                Text(
                    text = stringResource(id = text).uppercase(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.ExtraBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
