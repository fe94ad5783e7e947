/*
 * Builds the text block and the top card of the player screen for the current media item. Both
 * pick their content by the item's media type. PlayerTextTitles maps the item's fields and the
 * live program data in MainUiState onto a title, a subtitle and an author line.
 * PlayerTopCardSection hands the states and callbacks on to one of three type-specific card
 * sections. Only the podcast card receives the playback position and the seek callbacks.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.obvania.R
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.uiData.MainUiState

/**
 * Reads mainUiState.value during composition, so these texts recompose whenever the now-playing
 * program changes, not only when playerData does.
 */
@Composable
fun PlayerTextTitles(
    mainUiState: State<MainUiState>,
    playerData: PlayerMediaItemModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val mediaType = playerData.mediaType
        // Each of these `when` expressions has no else branch, so a new MediaType value will not
        // compile until it is mapped in all three.
        val titleText = when (mediaType) {
            MediaType.MAIN_CHANNEL -> {
                // The title is one of two string resources, chosen only by whether a now-playing
                // program is set; the program's own fields never appear in this line.
                val stringRes =
                    if (mainUiState.value.nowPlayingProgram != null) {
                        R.string.swiped_play
                    } else {
                        R.string.actual_play
                    }
                stringResource(stringRes)
            }

            // For channels the fields are swapped: the item's subtitle becomes the top line and
            // its title the second line.
            MediaType.CHANNELS -> playerData.subtitle
            MediaType.PODCAST -> playerData.title
        }
        val subTitleText = when (mediaType) {
            MediaType.PODCAST -> playerData.subtitle
            // Falls back to the item's title when there is no now-playing program or it has no
            // program name.
            MediaType.MAIN_CHANNEL -> mainUiState.value.nowPlayingProgram?.program?.name
                ?: playerData.title

            MediaType.CHANNELS -> playerData.title
        }

        val authorText = when (mediaType) {
            // A program whose people are named "A" and "B" gives "A, B". An empty people list
            // gives "" rather than null, so the author fallback is then skipped and the line is
            // blank.
            MediaType.MAIN_CHANNEL -> mainUiState.value.nowPlayingProgram?.people?.joinToString(
                separator = ", ",
                transform = { it.name }
            ) ?: playerData.author

            MediaType.CHANNELS -> playerData.author
            MediaType.PODCAST -> playerData.author
        }
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = titleText.uppercase(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The spacer sits only between the title and the subtitle; the author line follows the
        // subtitle directly.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = subTitleText,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = authorText,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Picks exactly one card composable for the item's media type and passes on only the states and
 * callbacks that card takes.
 */
@Composable
fun PlayerTopCardSection(
    playerData: PlayerMediaItemModel,
    serviceState: State<MusicServiceState>,
    playerPositionState: State<Float>,
    onSeekEnded: () -> Unit,
    mainUiState: State<MainUiState>,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) =
    when (playerData.mediaType) {
        // Only the podcast card gets the position state and the seek callbacks. Its arguments are
        // positional, so their order must follow that function's parameter list.
        MediaType.PODCAST ->
            PlayerPodcastsTopCardSection(
                mainUiState,
                playerPositionState,
                serviceState,
                playerData,
                onSeekEnded,
                onSeek,
                onPlayButton
            )

        MediaType.MAIN_CHANNEL ->
            PlayerLiveTopCardSection(
                serviceState = serviceState,
                model = playerData,
                onPlayButton = onPlayButton
            )

        MediaType.CHANNELS -> PlayerChannelsTopCardSection(
            serviceState,
            playerData,
            onPlayButton,
            mainUiState
        )
    }
