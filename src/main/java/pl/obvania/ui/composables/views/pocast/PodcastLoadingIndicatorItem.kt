/*
 * Shows a full-width, 200dp-tall lazy-list row with a circular progress indicator drawn in the
 * theme's primaryContainer colour.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PodcastLoadingIndicatorItem() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart default, and the fixed 200dp height lets the
        // spinner be centred both vertically and horizontally.
        CircularProgressIndicator(Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.primaryContainer)
    }
}
