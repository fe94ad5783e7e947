/*
 * Places a blank gap in a lazy list; the LazyItemScope receiver limits callers to item content.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ChannelsSectionSpacerTwo() {
    // The padding supplies all of the size: 2.dp per side, so the gap is 4.dp each way.
    Spacer(modifier = Modifier.padding(2.dp))
}
