/*
 * Mini-player row built from the shared player state: a cover, a title and artist in one line
 * each, and a play button. The shown item falls back to the main channel from MainUiState, so the
 * play button works before anything has played.
 */
package pl.obvania.ui.composables.customViews.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.customViews.CoverImage
import pl.obvania.ui.composables.views.player.PlayerButton
import pl.obvania.ui.uiData.BottomSheetState
import pl.obvania.ui.uiData.MainUiState

/**
 * The mini-player: what plays, or the main station before anything has played. A tap opens the
 * player sheet once something plays.
 */
@Composable
fun BottomPlayerView(
    modifier: Modifier,
    openBottomSheetAction: (BottomSheetState) -> Job,
    playerData: State<PlayerMediaItemModel?>,
    mainUiState: State<MainUiState>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    // With no current item and no main channel item, nothing at all is emitted, so no empty bar
    // appears.
    val item = playerData.value ?: mainUiState.value.mainChannelMediaItem() ?: return
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.primaryContainer)
            .clickable(enabled = playerData.value != null) { openBottomSheetAction(BottomSheetState.PLAYER_VIEW) }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoverImage(item.img, 48.dp)
        // weight(1f) gives the text all the space between the 48 dp cover and the button. Long
        // titles are then cut with an ellipsis instead of pushing the button off.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            Text(
                text = item.title,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = item.artist,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The button acts on the item shown, so on first launch a tap hands the main channel item
        // to onPlayButton.
        PlayerButton(serviceState) { onPlayButton(item) }
    }
}
