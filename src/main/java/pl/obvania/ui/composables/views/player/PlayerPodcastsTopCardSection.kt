/*
 * Draws the top of the podcast player card: a position slider above a row of playback controls,
 * with a share button at the start. The slider shows the position from playerPositionState unless
 * mainUiState reports an unfinished seek, in which case it shows a locally remembered drag value.
 * Each drag step calls onSeekEnded, and releasing the thumb sends the drag value through onSeek
 * with REWIND_SEEK. The skip buttons send REWIND_BACK or REWIND_FORWARD with a null value, and
 * play taps are forwarded with the given playerData.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.onShareButton

/**
 * Apart from the remembered drag value this holds no state, and every action is passed up through
 * the lambdas, so the caller decides what each seek action and play tap does.
 */
@Composable
fun PlayerPodcastsTopCardSection(
    mainUiState: State<MainUiState>,
    playerPositionState: State<Float>,
    serviceState: State<MusicServiceState>,
    playerData: PlayerMediaItemModel,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val isSeekCompleted = mainUiState.value.isSeekCompleted
        val playerPosition = playerPositionState.value
        // Holds the position chosen by the user while a seek is in progress
        val seekValue = remember { mutableFloatStateOf(playerPosition) }
        // The slider uses the default 0f..1f range. For example, if the user drags to 0.4 while
        // isSeekCompleted is false, the thumb stays at 0.4 even when playback reports 0.42.
        val seekPosition = if (isSeekCompleted) {
            playerPosition
        } else {
            seekValue.floatValue
        }
        // remember reads playerPosition only on first composition, so this effect copies in each
        // new position while no seek is pending. The next drag then starts from the current
        // playback point instead of a stale value.
        LaunchedEffect(
            key1 = playerPosition,
            key2 = isSeekCompleted
        ) {
            if (isSeekCompleted) {
                seekValue.floatValue = playerPosition
            }
        }

        // onSeekEnded runs on every drag step, before the new value is stored. On release, the
        // position sent with REWIND_SEEK is read back from seekValue.
        Slider(
            value = seekPosition,
            onValueChange = {
                onSeekEnded()
                seekValue.floatValue = it
            },
            onValueChangeFinished = {
                onSeek(MusicServiceActions.REWIND_SEEK, seekValue.floatValue)
            },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.onPrimaryContainer,
                activeTrackColor = MaterialTheme.colorScheme.onPrimaryContainer,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 0.dp,
                    bottom = 8.dp
                )
        )

        ButtonsBox(
            onSeek = onSeek,
            serviceState = serviceState,
            onPlay = { onPlayButton(playerData) }
        )
    }
}

/**
 * Lays out the share button pinned to the start edge, with rewind, play and forward centred across
 * the full width on top of it.
 */
@Composable
private fun ButtonsBox(
    onSeek: (MusicServiceActions, Float?) -> Unit,
    serviceState: State<MusicServiceState>,
    onPlay: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 12.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Read here during composition because a composition local cannot be read inside the click
        // lambda.
        val context = LocalContext.current
        IconButton(
            onClick = { onShareButton(context) },
            modifier = Modifier
                .align(Alignment.CenterStart)
        ) {
            Text(
                modifier = Modifier.padding(0.dp),
                text = stringResource(id = R.string.share_button_title),
                color = Color.White
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The skip buttons pass null as the position, since only REWIND_SEEK carries a slider
            // value.
            IconButton(
                onClick = { onSeek(MusicServiceActions.REWIND_BACK, null) }
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_fast_rewind),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Spacer(Modifier.width(6.dp))
            // Receives the service state and the play callback that already wraps playerData.
            PlayerButton(serviceState, onPlay)
            Spacer(Modifier.width(6.dp))
            IconButton(
                onClick = { onSeek(MusicServiceActions.REWIND_FORWARD, null) }
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_fast_forward),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}
