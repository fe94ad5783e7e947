/*
 * Adds a small empty square inside a lazy list item, callable only within LazyItemScope.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.NewsSectionSpacerTwo() {
    // Changing 2.dp here doubles into the gap's width and height, currently 4.dp each.
    Spacer(modifier = Modifier.padding(2.dp))
}
