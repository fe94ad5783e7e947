/*
 * Reserves a full-width, 250 dp tall slot for the big banner, or nothing when AdNetwork.loadBanner
 * reports no fill.
 */
package pl.obvania.ui.advert

import adnetwork.AdNetwork
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The big banner slot; it takes room only when the ad network fills it.
 */
@Composable
fun AdvertViewBig(modifier: Modifier = Modifier) {
    // remember runs loadBanner once each time this enters the composition, not on every
    // recomposition. Leaving and re-entering loads again.
    val filled = remember { AdNetwork.loadBanner() }
    if (filled) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(250.dp)
        )
    }
}
