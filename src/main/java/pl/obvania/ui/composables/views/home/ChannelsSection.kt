/*
 * Fills a home section with the music channels as a horizontal row of 120.dp cards; the header
 * opens the channels screen, and each card hands its channel to the caller. The main channel is
 * filtered out of the row.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel
import pl.obvania.ui.composables.navigation.Destinations
import pl.obvania.ui.composables.views.channel.ChannelCard
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.Consts
import pl.obvania.utils.openDestination

/**
 * The music channels in a row; a card starts its channel.
 */
@Composable
fun ChannelsSection(
    navController: NavHostController,
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit
) = HomeSection(
    headerText = stringResource(R.string.music_channels),
    action = remember(navController) { { openDestination(navController, Destinations.channels) } }
) {
    val channels = mainUiState.value.channels
    // Only a Success draws anything; while loading or after a failure the section shows just its
    // header.
    if (channels is ApiResult.Success) {
        // Read once here and captured by every card's provider, so all cards compare against the
        // same value in one composition.
        val channelsBar = mainUiState.value.channelsBar
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys by node_id keep each card's state with its channel when the list changes;
            // LazyRow keys must be unique, so node_ids must not repeat.
            items(channels.value.filterNot { it.node_id == Consts.MAIN_CHANNEL_ID }, key = { it.node_id }) { channel ->
                ChannelCard(
                    onChannel = { onChannelCard(channel) },
                    channel = channel,
                    progressBarProvider = { channelsBar },
                    modifier = Modifier.width(120.dp)
                )
            }
        }
    }
}
