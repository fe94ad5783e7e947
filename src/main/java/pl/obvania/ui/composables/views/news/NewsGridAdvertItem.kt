package pl.obvania.ui.composables.views.news

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import pl.obvania.ui.advert.AdvertViewBig

/**
 * Advert item in the news grid.
 */
val NewsGridAdvertItem: @Composable LazyGridItemScope.() -> Unit = {
    AdvertViewBig()
}
