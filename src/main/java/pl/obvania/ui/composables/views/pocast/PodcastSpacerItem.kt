/*
 * Adds an empty 64dp-tall gap as a lazy-list item, callable only inside lazy list item content.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PodcastSpacerItem() {
    // Nothing is drawn here; only the height affects layout.
    Spacer(
        modifier = Modifier
            .height(64.dp)
    )
}
