/*
 * Draws a black play/pause icon button for one podcast. A click always converts the podcast to a
 * player media item and hands it to the caller. The icon is picked from the shared player and
 * service state, so it updates when either changes.
 */
package pl.obvania.ui.composables.customViews.player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.data.model.podcast.Podcast
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.theme.black

/*
 * Przycisk play/pause z czarną ikoną dla podcastu
*/

@Composable
fun ColoredPlayPauseButton(
    onPodcast: (PlayerMediaItemModel?) -> Unit,
    podcast: Podcast,
    playerData: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState?>,
) {
    // The click does not check playback state, so toggling or switching podcasts is left to
    // onPodcast.
    IconButton(
        onClick = {
            onPodcast(Podcast.toMediaData(podcast))
        }
    ) {

        Icon(
            painter = if (playerData.value?.uri == podcast.player.stream) { // Sprawdzenie czy ten przycisk ma uruchomić ten podcast.
                // Ikonka dla obecnych ustawien
                if(listOf(
                        MusicServiceState.PLAY,
                        MusicServiceState.PREPARE).contains(serviceState.value)){ // czy serwis jest uruchomiony
                    // Pause shows only when this podcast's stream is the loaded item and the
                    // service is in PLAY or PREPARE; any other service state, including null,
                    // shows play.
                    painterResource(id = R.drawable.ic_pause_small)
                } else {
                    painterResource(id = R.drawable.ic_play_small)
                }
            } else {
                // Any other loaded item, or none at all, shows play for this podcast.
                painterResource(id = R.drawable.ic_play_small)
            },
            contentDescription = null,
            tint = black,
            modifier = Modifier.size(56.dp),

        )
    }
}
