package pl.obvania.ui.composables.views.news

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding item in the news grid.
 */
val NewsGridPaddingSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(all = 6.dp))
}
