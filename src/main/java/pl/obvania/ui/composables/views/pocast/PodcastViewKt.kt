/*
 * Renders the podcast screen as one vertical lazy list: a row of radio program cards, then the
 * podcasts for the chosen program, then a fixed bottom gap. Each section reads its own ApiResult
 * from mainUiState and switches on Loading, Failure or Success, so the two can be in different
 * states at once. Program taps pass the program's node_id out through onProgramCard, and podcast
 * taps pass the podcast model through onPodcastCard. The player item and service state are handed
 * to every podcast card without being read here.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import pl.obvania.data.api.ApiResult
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.advert.AdvertViewBig
import pl.obvania.ui.uiData.MainUiState

@Composable
fun PodcastView(
    mainUiState: State<MainUiState>,
    onPodcastCard: (PlayerMediaItemModel) -> Unit,
    onProgramCard: (String) -> Unit,
    serviceState: State<MusicServiceState>,
    playerDataState: State<PlayerMediaItemModel?>
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Fits two and a half cards across the screen; for example, a 400dp wide screen gives 400 /
    // 2.5 = 160dp cards. It is remembered without keys, so it is computed on first composition and
    // kept across recompositions.
    val cardWidth = remember { configuration.screenWidthDp / 2.5 }
    // Compared with each program's node_id below: the matching card shows its label centered and
    // all others show it at the bottom.
    val pickedProgramPodcasts = mainUiState.value.currentProgramId

    LazyColumn(modifier = Modifier
        .fillMaxSize()) {

        // Radio programs row
        when (val programs = mainUiState.value.programs) {
            is ApiResult.Loading -> {
                // While programs load, a single translucent gray square of card size stands in for
                // the row, and scrolling is turned off since there is nothing to scroll.
                item {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth(),
                        userScrollEnabled = false
                    ) {
                        items(1) {
                            Spacer(
                                Modifier
                                    .size((LocalConfiguration.current.screenWidthDp / 2.5).dp)
                                    .background(Color.Gray.copy(alpha = 0.3f))
                            )
                        }
                    }
                }
            }

            is ApiResult.Failure -> {
                // Failure draws the same placeholder as Loading, so the two states look identical
                // in this row.
                item {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth(),
                        userScrollEnabled = false
                    ) {
                        items(1) {
                            Spacer(
                                Modifier
                                    .size((LocalConfiguration.current.screenWidthDp / 2.5).dp)
                                    .background(Color.Gray.copy(alpha = 0.3f))
                            )
                        }
                    }
                }
            }

            is ApiResult.Success -> {
                item {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Keying by node_id ties each card's item state to its program rather than
                        // its position, and Compose requires these keys to be unique within the
                        // row.
                        items(
                            items = programs.value,
                            key = { it.node_id }) { program ->
                            SquareImageButton(
                                label = program.title,
                                description = program.description ?: "",
                                imageUrl = program.program_image,
                                size = cardWidth.dp,
                                textPosition = if (pickedProgramPodcasts == program.node_id) TextPosition.Center else TextPosition.Bottom,
                                onClick = {
                                    onProgramCard(program.node_id)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Main podcast list
        when (val podcasts = mainUiState.value.podcasts) {
            is ApiResult.Loading -> {
                // Loading podcasts shows an equalizer animation of 15 bars below an 8dp gap.
                item {
                    Column(
                    ) {
                        Spacer(Modifier.height(8.dp))
                        EqualizerWave(bars = 15)
                    }
                }
            }

            is ApiResult.Failure -> {
                item {

                }
            }

            is ApiResult.Success -> {
                // Items are built by count instead of by list so the index is available for
                // placing the advert; each key still comes from the podcast's node_id.
                items(
                    count = podcasts.value.data.size,
                    key = { index -> podcasts.value.data[index].node_id }
                ) { index ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Advert placed before the fourth podcast
                        if (index == 3) {
                            // The advert sits inside the same item as the fourth podcast (index
                            // 3), so it scrolls with that card. With three podcasts or fewer, no
                            // advert appears.
                            AdvertViewBig(Modifier.fillMaxWidth().padding(12.dp))
                        }
                        // The State holders are passed rather than their values, so each card
                        // reads the current player item and service state itself.
                        PodcastCard(
                            podcast = podcasts.value.data[index],
                            isActive = playerDataState,
                            serviceState = serviceState,
                            onPlayPodcast = onPodcastCard,
                            picked = true
                        )

                    }
                }
            }
        }
        // Added after both sections whatever their state, so the list always ends with 120dp of
        // empty space below its last item.
        item {
            Spacer(Modifier.height(120.dp))
        }
    }
}
