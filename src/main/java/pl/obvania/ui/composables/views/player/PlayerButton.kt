/*
 * Draws the player's main control from the music service state: a play or pause icon button that
 * calls the caller's click handler, or a spinner while playback prepares or waits for the next
 * podcast. PlayerButton reads State.value, so it recomposes whenever that state changes.
 * ButtonView keeps every icon state at the same 64 dp size and theme tint.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.theme.white

@Composable
private fun ButtonView(painter: Painter, onClick: () -> Unit) {
    IconButton(modifier = Modifier.size(64.dp), onClick = onClick) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

@Composable
fun PlayerButton(serviceState: State<MusicServiceState>, onClick: () -> Unit) {
    when (serviceState.value) {
        // NOT_INIT, PAUSE and PAUSED_FROM_RECEIVERS all show the play icon, and only PLAY shows
        // pause. Every branch passes the same onClick, so the caller decides the action from the
        // state.
        MusicServiceState.NOT_INIT -> ButtonView(painter = painterResource(id = R.drawable.ic_play_small), onClick = onClick)
        MusicServiceState.PLAY -> ButtonView(painter = painterResource(id = R.drawable.ic_pause_small), onClick = onClick)
        MusicServiceState.PAUSE -> ButtonView(painter = painterResource(id = R.drawable.ic_play_small), onClick = onClick)
        // The spinner has no click handler, so taps do nothing while it shows. At 68 dp it is
        // slightly larger than the 64 dp button.
        MusicServiceState.PREPARE -> {
            CircularProgressIndicator(modifier = Modifier.size(68.dp), color = white, trackColor = MaterialTheme.colorScheme.primaryContainer)
        }
        MusicServiceState.WAIT_FOR_NEXT_PODCAST -> {
            CircularProgressIndicator(modifier = Modifier.size(68.dp), color = white, trackColor = MaterialTheme.colorScheme.primaryContainer)
        }
        MusicServiceState.PAUSED_FROM_RECEIVERS -> {
            ButtonView(painter = painterResource(id = R.drawable.ic_play_small), onClick = onClick)
        }
    }
}
