/*
 * Puts a blank gap into lazy list item content; the receiver keeps calls within LazyItemScope.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.StoriesSectionSpacerTwo() {
    // Padding of 2.dp on each edge of the sizeless Spacer produces a 4.dp square gap.
    Spacer(modifier = Modifier.padding(2.dp))
}
