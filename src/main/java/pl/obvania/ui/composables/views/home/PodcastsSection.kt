/*
 * Builds the home screen's podcast strip: a HomeSection whose header action opens the
 * "podcastView" destination, and whose body switches on the podcasts ApiResult held in the shared
 * MainUiState. While loading it shows a centered spinner, and on failure it shows an error
 * message. On success it hands the podcast list to podcastRowContent, which fills a horizontal
 * LazyRow. Because mainUiState.value is read during composition, the section recomposes whenever
 * that state changes.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.ui.composables.customViews.ErrorView
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.openDestination

@Composable
fun PodcastSection(
    navController: NavHostController,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    mainUiState: State<MainUiState>
) {
    HomeSection(headerText = stringResource(id = R.string.podcast), action = { openDestination(navController, "podcastView") }) {
        val configuration = LocalConfiguration.current
        // Remembered without keys, so the size uses the configuration seen on first composition.
        // The minimum height keeps the loading box about a third of the screen tall; for example,
        // an 800dp-high screen gives 800 / 3.4 ≈ 235dp.
        val modifier = remember {
            Modifier.fillMaxHeight()
                .width(configuration.screenWidthDp.dp)
                .defaultMinSize(minHeight = (configuration.screenHeightDp / 3.4).dp)
        }

        when (val podcasts = mainUiState.value.podcasts) {
            is ApiResult.Loading -> {
                Box(
                    modifier = modifier, contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.primaryContainer
                    )
                }
            }
            is ApiResult.Failure -> {
                // Unlike the loading box, this one sets no minimum height, only the full screen
                // width.
                Box(
                    modifier = Modifier.fillMaxHeight().width(configuration.screenWidthDp.dp), contentAlignment = Alignment.TopStart
                ) {
                    ErrorView(stringResource(id = R.string.retrofit_error), Modifier.width(250.dp).align(Alignment.Center))
                }
            }
            is ApiResult.Success -> {
                val data = remember {
                    podcasts.value.data
                }
                val globalContext = LocalContext.current
                // Card width in dp, kept as a Double: a 400dp-wide screen gives 160.0, so about
                // two and a half cards fit across. It is passed to podcastRowContent along with
                // the list, context and play callback.
                val width = remember { configuration.screenWidthDp / 2.5 }
                LazyRow(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = podcastRowContent(width, data, globalContext, onPlayButton)
                )
            }
        }
    }
}
