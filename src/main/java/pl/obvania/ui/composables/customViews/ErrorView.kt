/*
 * Renders an error message as centred 14 sp medium-weight text in the onPrimary colour, with 16 dp
 * padding.
 */
package pl.obvania.ui.composables.customViews

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller's modifier is required, and the padding is added to it rather than replacing it.
 */
@Composable
fun ErrorView(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
