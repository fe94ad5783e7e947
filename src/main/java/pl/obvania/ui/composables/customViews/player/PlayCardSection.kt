/*
 * Draws the home screen's live card from three states: the UI state supplies the main station
 * item, while the player's current item and the service state together decide what the play button
 * shows. The item is rebuilt on each recomposition, and the button is left out until the item
 * exists, so a tap always hands the caller a non-null main-station item.
 */
package pl.obvania.ui.composables.customViews.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.customViews.CoverImage
import pl.obvania.ui.composables.views.player.PlayerButton
import pl.obvania.ui.theme.red
import pl.obvania.ui.uiData.MainUiState

/**
 * The live station on the home screen: the song on air and a play button that stands for the main
 * station only.
 */
@Composable
fun PlayCardSection(
    mainUiState: State<MainUiState>,
    playerDataState: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    // Null while the channels are not loaded or the main channel is absent, so the title and
    // artist below fall back to empty strings.
    val item = mainUiState.value.mainChannelMediaItem()
    // The button mirrors the service state only while the player holds a main-channel item; when a
    // podcast or another channel plays it gets NOT_INIT, so this card never looks as if it were
    // playing. derivedStateOf inside remember recomputes only when one of the two states it reads
    // changes.
    val liveState = remember {
        derivedStateOf {
            if (playerDataState.value?.mediaType == MediaType.MAIN_CHANNEL) serviceState.value else MusicServiceState.NOT_INIT
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoverImage(item?.img, 88.dp, 8.dp)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                // Uppercased at runtime, so the resource string can stay in normal case.
                Text(
                    text = stringResource(R.string.live_radio).uppercase(),
                    color = red,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Text(
                    text = item?.title.orEmpty(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = item?.artist.orEmpty(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (item != null) PlayerButton(liveState) { onPlayButton(item) }
        }
    }
}
