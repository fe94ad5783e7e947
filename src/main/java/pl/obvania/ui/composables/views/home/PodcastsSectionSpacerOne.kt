/*
 * Renders a blank gap that may only be called from a lazy list item's content.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PodcastsSectionSpacerOne() {
    // Uniform 2.dp padding around a zero-sized Spacer gives a 4.dp by 4.dp area.
    Spacer(modifier = Modifier.padding(2.dp))
}
