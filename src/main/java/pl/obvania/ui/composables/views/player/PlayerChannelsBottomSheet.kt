/*
 * Shows the music channels as a bottom sheet: an uppercase title above a grid of channel cards.
 * PlayerChannelsBottomSheet draws the title and hands the shared MainUiState to ChannelsGrid,
 * which reads the channel list and progress data from it. A tap on a card passes that Channel back
 * through onChannelCard.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel
import pl.obvania.ui.composables.views.channel.ChannelCard
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.Consts

@Suppress("FunctionName")
@Composable
private fun ChannelsGrid(mainUiState: State<MainUiState>, onChannelCard: (Channel) -> Unit) {
    val channels = mainUiState.value.channels
    // Only a successful result draws cards; any other ApiResult leaves the area below the title
    // empty.
    if (channels is ApiResult.Success) {
        // The main channel is left out; the rest is shown in reverse order, three per row
        val updatedList = remember(channels) {
            channels.value.filter { channel -> channel.node_id != Consts.MAIN_CHANNEL_ID }.reversed().chunked(3)
        }

        val configuration = LocalConfiguration.current
        val channelsBar = mainUiState.value.channelsBar

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            updatedList.forEach { channelChunk ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = if (channelChunk.size == 3) Arrangement.SpaceBetween else Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    channelChunk.forEach { singleChannel ->
                        ChannelCard(
                            onChannel = { onChannelCard(singleChannel) },
                            channel = singleChannel,
                            progressBarProvider = { channelsBar },
                            modifier = Modifier.width(configuration.screenWidthDp.dp / 3.3f)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PlayerChannelsBottomSheet(mainUiState: State<MainUiState>, onChannelCard: (Channel) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.music_channels).uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 15.5.sp,
            fontWeight = FontWeight.Medium
        )

        ChannelsGrid(mainUiState, onChannelCard)
    }
}
