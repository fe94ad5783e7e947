/*
 * Inserts a tiny empty area inside a lazy list item, usable only in LazyItemScope.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.StoriesSectionSpacerOne() {
    // With no explicit size, padding 2.dp per edge makes the Spacer 4.dp square.
    Spacer(modifier = Modifier.padding(2.dp))
}
