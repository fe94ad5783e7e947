/*
 * Builds the home screen as one vertically scrolling column with 8dp gaps between sections. From
 * top to bottom it shows the player card, news, a large advert, podcasts, channels and charts. The
 * callbacks and State objects it receives are passed unchanged to the child sections. Navigation
 * from the news, podcast, channel and charts sections goes through the shared navController.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.model.news.NewsModel
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.advert.AdvertViewBig
import pl.obvania.ui.composables.customViews.player.PlayCardSection
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.openDestination

@Composable
fun HomeView(
    navController: NavHostController,
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    getNewsState: () -> StateFlow<ApiResult<List<NewsModel>>>,
    playerDataState: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState>,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
) {
    // mainUiState is passed by position as the first argument, while the player state, the service
    // state and the play callback are passed by name.
    PlayCardSection(
        mainUiState,
        playerDataState = playerDataState,
        serviceState = serviceState,
        onPlayButton = onPlayButton
    )
    NewsSection(navController, getNewsState)
    AdvertViewBig()
    PodcastSection(navController, onPlayButton, mainUiState)
    ChannelsSection(navController, mainUiState, onChannelCard)
    // Keying remember on navController keeps the same lambda instance across recompositions, so
    // ChartsSection gets an equal parameter each time; a new lambda is created only when the
    // controller changes.
    ChartsSection(remember(navController) {
        { openChartsView(navController) }
    })
    // Fixed empty space after the last section, so the column can scroll 64dp past the charts.
    Spacer(modifier = Modifier.height(64.dp))
}

/**
 * Routes to the "chartsView" destination through the shared openDestination helper.
 */
private fun openChartsView(navController: NavHostController) {
    openDestination(navController, "chartsView")
}
