/*
 * Builds the app's screen graph with a NavHost that starts at "homeView" and maps eight route
 * strings to their screens. One NewsViewModel, obtained through Hilt, is shared by the home and
 * news screens through remembered lambdas. Shared UI, service and player state is handed to
 * screens as State objects, so each screen reads the current value when it recomposes.
 */
package pl.obvania.ui.composables.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.accompanist.pager.ExperimentalPagerApi
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.views.MusicListView
import pl.obvania.ui.composables.views.channel.MusicChannelsView
import pl.obvania.ui.composables.views.chart.ChartsView
import pl.obvania.ui.composables.views.contact.ContactView
import pl.obvania.ui.composables.views.home.HomeView
import pl.obvania.ui.composables.views.news.NewsView
import pl.obvania.ui.composables.views.onRadio.OnRadioView
import pl.obvania.ui.composables.views.pocast.PodcastView
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.ui.viewModels.NewsViewModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Navigation(
    navController: NavHostController,
    resetConsent: () -> Unit,
    mainUiState: State<MainUiState>,
    serviceState: State<MusicServiceState>,
    onChannelCard: (Channel) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    playerDataState: State<PlayerMediaItemModel?>,
    onProgramCard: (String) -> Unit
) {
    val newsViewModel: NewsViewModel = hiltViewModel()
    // Remembered once. The lambda reads allState when it is invoked, so callers get the view
    // model's current value rather than a snapshot taken here.
    val allNewsState = remember { { newsViewModel.allState } }
    val newsStateRequest = remember { { url: String -> newsViewModel.getState(url) } }
    // Turns a tab position into that tab's name before telling the view model. For example, idx 0
    // passes the first entry of newsTabs. An index outside newsTabs fails.
    val newsTabChanged = remember {
        { idx: Int ->
            newsViewModel.onTabChanged(TabItem.newsTabs[idx].tabName)
        }
    }

    // Route names here must match the strings passed to navController.navigate elsewhere exactly.
    // The builder lambda is remembered against the listed inputs, so the graph is rebuilt only
    // when one of them changes. The news lambdas are not keys because they are remembered for the
    // whole composition.
    NavHost(
        navController = navController,
        startDestination = "homeView",
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary),
        builder = remember<NavGraphBuilder.() -> Unit>(mainUiState, navController, onChannelCard, onPlayButton, playerDataState, serviceState, onProgramCard, resetConsent) {
            {
                // Home receives navController so it can move to other routes itself, along with
                // the shared news state.
                composable("homeView") { HomeView(navController, mainUiState, onChannelCard, onPlayButton, allNewsState, playerDataState, serviceState) }
                composable("newsView") { NewsView(newsTabChanged, newsStateRequest) }
                composable("podcastView") { PodcastView(mainUiState, onPlayButton, onProgramCard, serviceState, playerDataState) }
                composable("musicChannelsView") { MusicChannelsView(mainUiState, onChannelCard) }
                // Charts, and later the music list, take no arguments and get nothing from this
                // shared state.
                composable("chartsView") { ChartsView() }
                composable("contactView") { ContactView(resetConsent) }
                composable("musicListView") { MusicListView() }
                composable("onRadioView") { OnRadioView(mainUiState) }
            }
        }
    )
}
