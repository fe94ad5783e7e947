/*
 * Wraps content in Material 3 theming with the app's light palette only.
 */
package pl.obvania.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun RadioTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LightColorPalette, content = content)
}
