package pl.obvania.ui.composables.views.news

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 64dp spacer item in the news grid.
 */
val NewsGridHeightSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(height = 64.dp))
}
