/*
 * Inserts a small empty gap, callable only within a lazy list item's scope.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ChannelsSectionSpacerOne() {
    // An unsized Spacer padded 2.dp on each side takes up 4.dp by 4.dp.
    Spacer(modifier = Modifier.padding(2.dp))
}
