/*
 * Chooses what the drawer shows from the current bottom sheet state. The state is read inside
 * composition, so a change recomposes the drawer with a different view. The more view gets only
 * the close action and the navigation controller. The player view receives every player state and
 * callback passed in, unchanged. The caller owns all state and handlers; this function only routes
 * them to the chosen view.
 */
package pl.obvania.ui.composables.customViews.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.views.hamburger.HamburgerView
import pl.obvania.ui.composables.views.player.PlayerView
import pl.obvania.ui.uiData.BottomSheetState
import pl.obvania.ui.uiData.MainUiState

@Composable
fun DrawerContent(
    controller: NavHostController,
    bottomSheetState: State<BottomSheetState>,
    closeDrawer: () -> Job,
    playerDataState: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState?>,
    mainUiState: State<MainUiState>,
    playerPositionState: State<Float>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    onChannelCard: (Channel) -> Unit,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit
){
    when(bottomSheetState.value){
        BottomSheetState.MORE_VIEW -> {
            // Here the close action is passed under the name drawerAction.
            HamburgerView(
                drawerAction = closeDrawer, navController = controller
            )
        }
        BottomSheetState.PLAYER_VIEW -> {
            PlayerView(
                closeDrawer = closeDrawer,
                playerDataState = playerDataState,
                serviceState = serviceState,
                mainUiState = mainUiState,
                playerPositionState = playerPositionState,
                onPlayButton = onPlayButton,
                onChannelCard = onChannelCard,
                onSeekEnded = onSeekEnded,
                onSeek = onSeek
            )
        }
        // With no sheet selected, an empty box spanning the full width is drawn instead of either
        // view.
        BottomSheetState.NONE -> {
            Box(modifier = Modifier.fillMaxWidth())
        }
    }
}
