/*
 * Builds the expanded player as one scrolling list: a close button, the cover, the titles, the
 * seek and play controls, and then a section that depends on what is playing. It shows nothing
 * until playerDataState holds an item. The nullable service state is turned into a non-null
 * derived State that defaults to NOT_INIT, because the child sections take a
 * State<MusicServiceState>. A podcast adds the episodes of its programme, and anything else adds
 * one item holding the channel switcher.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.customViews.CoverImage
import pl.obvania.ui.composables.views.hamburger.CloseIconLambda
import pl.obvania.ui.uiData.MainUiState

/**
 * The full player: cover, titles and controls of what plays, then the channels to switch to or the
 * episodes of the podcast's programme.
 */
@Composable
fun PlayerView(
    closeDrawer: () -> Job,
    playerDataState: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState?>,
    mainUiState: State<MainUiState>,
    playerPositionState: State<Float>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    onChannelCard: (Channel) -> Unit,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit
) {
    // The early return leaves the view empty while no item is loaded. The list appears on the
    // first recomposition after playerDataState gets a value.
    val playerData = playerDataState.value ?: return
    // remember keeps one derived State across recompositions, so readers recompose only when the
    // mapped value changes.
    val state = remember { derivedStateOf { serviceState.value ?: MusicServiceState.NOT_INIT } }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primaryContainer)
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The Job that closeDrawer returns is ignored, so the tap only launches the
                // closing.
                IconButton(onClick = { closeDrawer() }) { CloseIconLambda() }
            }
        }
        item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                CoverImage(playerData.img, 220.dp, 12.dp)
            }
        }
        item { PlayerTextTitles(mainUiState, playerData) }
        item { PlayerTopCardSection(playerData, state, playerPositionState, onSeekEnded, mainUiState, onSeek, onPlayButton) }
        if (playerData.mediaType == MediaType.PODCAST) {
            // This is called in the list scope rather than inside item, so it adds list items of
            // its own. It reads programPodcasts as it stands at this composition.
            playerPodcastsBottomSheet(mainUiState.value.programPodcasts, playerDataState, state, onPlayButton)
        } else {
            item { PlayerChannelsBottomSheet(mainUiState, onChannelCard) }
        }
    }
}
