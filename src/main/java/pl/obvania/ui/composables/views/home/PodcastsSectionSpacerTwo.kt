/*
 * Provides empty spacing within a lazy list item, as the LazyItemScope receiver requires.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PodcastsSectionSpacerTwo() {
    // Space comes only from padding: 2.dp on both sides makes 4.dp across and down.
    Spacer(modifier = Modifier.padding(2.dp))
}
