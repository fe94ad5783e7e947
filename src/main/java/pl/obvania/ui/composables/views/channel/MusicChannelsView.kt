/*
 * Shows the full channel grid, passing the UI state and the card callback straight to
 * ChannelsGrid.
 */
package pl.obvania.ui.composables.views.channel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.obvania.data.model.channel.Channel
import pl.obvania.ui.uiData.MainUiState

@Composable
fun MusicChannelsView(mainUiState: State<MainUiState>, onChannelCard: (Channel) -> Unit) {
    ChannelsGrid(mainUiState, onChannelCard)
}
