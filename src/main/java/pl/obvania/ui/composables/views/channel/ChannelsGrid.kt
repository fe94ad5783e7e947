/*
 * Renders the channel list from the main UI state as a three-column grid of clickable cards.
 * ChannelsGrid builds the grid only when the channels result is a success, placing one ChannelCard
 * per remaining channel and then two full-row spacers. Each card gets a click callback bound to
 * its own channel and a provider lambda returning the current channelsBar string, which
 * ChannelCard passes unchanged to ChannelCardContent.
 */
package pl.obvania.ui.composables.views.channel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.Consts

/**
 * Wraps ChannelCardContent in a rounded card, with the same secondary colours for the enabled and
 * disabled states, so the card looks alike in both.
 */
@Composable
fun ChannelCard(
    onChannel: () -> Unit,
    channel: Channel,
    progressBarProvider: () -> String,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
            disabledContainerColor = MaterialTheme.colorScheme.secondary,
            disabledContentColor = MaterialTheme.colorScheme.onSecondary,
        ),
    ) {
        // The clickable box fills the card, so a tap anywhere on it calls onChannel. The click
        // lambda is remembered per onChannel instance and rebuilt only when a different callback
        // arrives.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    onClick = remember(onChannel) { { onChannel() } }
                )
        ) {
            ChannelCardContent(
                channel = channel,
                progressBarProvider = progressBarProvider,
            )
        }
    }
}

@Composable
fun ChannelsGrid(
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit,
) {
    // Reading mainUiState.value during composition subscribes this composable to the state, so a
    // new channels result or channelsBar value recomposes the grid.
    val channelsBar = mainUiState.value.channelsBar

    mainUiState.value.channels.let { result ->
        if (result is ApiResult.Success) {
            // Non-Success results show no grid at all. The main channel is filtered out first, then
            // the rest are shown in reverse of the received order.
            result.value
                .filterNot { channel -> channel.node_id == Consts.MAIN_CHANNEL_ID }
                .reversed()
                .let { channels ->
                    LazyVerticalGrid(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        columns = GridCells.Fixed(3),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // For example, received channels A, main, B, C give three cards in the
                        // order C, B, A, which fill the first row.
                        for (channel in channels) {
                            item(
                                span = { GridItemSpan(1) },
                            ) {
                                // Keyed on both the callback and the channel, so each card keeps
                                // one stable click lambda until either of them changes.
                                val onClick = remember(onChannelCard, channel) {
                                    { onChannelCard(channel) }
                                }
                                // Keyed on channelsBar, so cards get a new provider returning the
                                // latest string only when that value changes.
                                val progressBarProvider = remember(channelsBar) {
                                    { channelsBar }
                                }
                                ChannelCard(
                                    onChannel = onClick,
                                    channel = channel,
                                    progressBarProvider = progressBarProvider,
                                )
                            }
                        }

                        // Spacer after the cards.
                        item(
                            span = { GridItemSpan(maxCurrentLineSpan) },
                        ) {
                            // maxCurrentLineSpan makes this spacer take whatever is left of the
                            // current row. With four cards, the last row holds one card, so the
                            // spacer spans the two columns beside it. With three cards, it starts
                            // a new row spanning all three.
                            Spacer(
                                modifier = Modifier.height(height = 4.dp)
                            )
                        }

                        // Extra space at the bottom of the grid.
                        item(
                            span = { GridItemSpan(maxCurrentLineSpan) },
                        ) {
                            // The previous spacer has already closed its row, so this item always
                            // starts a fresh row and spans all three columns.
                            Spacer(
                                modifier = Modifier.height(height = 60.dp)
                            )
                        }
                    }
                }
        }
    }
}
