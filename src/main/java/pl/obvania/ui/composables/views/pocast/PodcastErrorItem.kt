/*
 * Shows a full-width lazy-list row holding an error view with the retrofit_error string, 250dp
 * wide, callable only from lazy list item content.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.ui.composables.customViews.ErrorView

@Composable
fun LazyItemScope.PodcastErrorItem() {
    Box(
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart default, and since the Box has no set height,
        // this centres the view horizontally.
        ErrorView(stringResource(R.string.retrofit_error), Modifier
            .width(250.dp)
            .align(Alignment.Center))
    }
}
