/*
 * Builds the top card of the player screen. It draws a full-width bar, a share button at the start
 * edge with the play button centred on the same line, and, when the active RDS data has a first
 * upcoming song, a row of two upcoming songs separated by a divider. Inputs arrive as Compose
 * State objects, so reading their values here recomposes the card when the music service or main
 * UI state changes. PlayerButton receives the service state and a callback that passes this card's
 * playerData to onPlayButton.
 */
package pl.obvania.ui.composables.views.player

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.sharp.Send
import androidx.compose.material.icons.sharp.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import pl.obvania.data.model.rds.NextSong
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.onShareButton

@Composable
fun PlayerChannelsTopCardSection(
    serviceState: State<MusicServiceState>,
    playerData: PlayerMediaItemModel,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    mainUiState: State<MainUiState>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
    ) {
        val context = LocalContext.current
        // Read through mainUiState.value inside composition, so a new RDS snapshot recomposes the
        // card and refreshes both song slots.
        val activeRdsData = mainUiState.value.activeRdsData

        // The progress lambda always returns 1f, so the indicator is always drawn full in
        // onPrimaryContainer and never shows its secondary track.
        LinearProgressIndicator(
            progress = { 1f },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            trackColor = MaterialTheme.colorScheme.secondary
        )

        //Player Button
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The button and the Row share one Box. The button is pinned to the start edge while
            // the Row spans the full width and centres PlayerButton, so both sit on one line.
            IconButton(
                onClick = { onShareButton(context) },
                modifier = Modifier
                    .align(Alignment.CenterStart)
            ) {
                // From API 28 on, the auto-mirrored Send icon is used, which flips in
                // right-to-left layouts. Older versions get the plain sharp icon. The last
                // positional argument is the tint.
                Icon(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        Icons.AutoMirrored.Sharp.Send
                    else
                        Icons.Sharp.Send,
                    "Share button",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    Color.Gray
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                PlayerButton(
                    serviceState,
                    {
                        // The lambda captures the playerData this card was composed with.
                        onPlayButton(playerData)
                    }
                )
            }
        }
        // Only next1 controls visibility. If next2 is null, the second slot still takes its full
        // width but shows no text.
        AnimatedVisibility(
            visible = activeRdsData?.next1 != null
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NextPreviousSong {
                    activeRdsData?.next1
                }
                // Padding on all sides makes this spacer 24dp wide, the same as the one after the
                // divider.
                Spacer(modifier = Modifier.padding(12.dp))
                VerticalDivider(
                    modifier = Modifier
                        .width(2.dp)
                        .height(32.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
                Spacer(modifier = Modifier.padding(12.dp))
                NextPreviousSong {
                    activeRdsData?.next2
                }
            }
        }
    }
}

// Shows the title and artist of a song in a column a third of the screen wide; empty when there is no song.
@Composable
private fun NextPreviousSong(nextSong: () -> NextSong?) {
    // The width follows the current screen width. For example, a 360dp screen gives 120dp per
    // column, so the row needs 120 + 24 + 2 + 24 + 120 = 290dp.
    val configuration = LocalConfiguration.current
    val song = nextSong()
    Column(
        modifier = Modifier
            .width(configuration.screenWidthDp.dp / 3)
    ) {
        // The lambda is invoked again here, separately from the song value used by the Text calls
        // below.
        if (nextSong() != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language. Title and
            // artist are each clipped to one line with an ellipsis so they stay inside the fixed
            // column width.
            Text(
                text = song?.title?.uppercase(Locale.ROOT) ?: "",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = song?.artist ?: "",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
