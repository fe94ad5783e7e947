/*
 * Fills a HomeSection titled with the news string; the section's action opens "newsView". Its body
 * collects the flow returned by getNewsState with lifecycle awareness and renders one of three
 * states from ApiResult. A failure shows an error message, loading shows a centred spinner, and
 * success shows at most 20 NewsCards in a horizontal lazy row.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.news.NewsModel
import pl.obvania.ui.composables.customViews.ErrorView
import pl.obvania.utils.openDestination

@Composable
fun NewsSection(
    navController: NavHostController,
    getNewsState: () -> StateFlow<ApiResult<List<NewsModel>>>,
) = HomeSection(stringResource(id = R.string.news), remember(navController) {
    { openNewsView(navController) }
}) {
    // With default arguments, collectAsStateWithLifecycle collects only while the lifecycle is at
    // least STARTED, and keeps the last value while paused.
    val state = getNewsState().collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    // remember has no keys, so the width and minimum height are computed once from the screen size
    // at first composition. For example, an 800dp tall screen gives a minimum height of 800 / 3.4
    // ≈ 235dp.
    val modifier = remember {
        Modifier
            .fillMaxHeight()
            .width(configuration.screenWidthDp.dp)
            .defaultMinSize(minHeight = (configuration.screenHeightDp / 3.4).dp)
    }
    when (val data = state.value) {
        is ApiResult.Failure -> {
            // The failure box spans the full screen width but does not use the remembered minimum
            // height. Its TopStart alignment is overridden for the 250dp ErrorView by
            // align(Center).
            Box(
                Modifier
                    .fillMaxHeight()
                    .width(configuration.screenWidthDp.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ErrorView(
                    stringResource(R.string.retrofit_error),
                    Modifier
                        .width(250.dp)
                        .align(Alignment.Center)
                )
            }
        }
        is ApiResult.Loading -> {
            // Reuses the remembered modifier, so the spinner area is at least a third of the
            // screen tall.
            Box(
                modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primaryContainer
                )
            }
        }
        is ApiResult.Success -> {
            // This shadows the outer data. The keyless remember captures the first 20 items when
            // the Success branch first composes. A shorter list is taken whole, and an empty list
            // gives an empty row.
            val data = remember { data.value.take(20) }
            val context = LocalContext.current
            LazyRow(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = {
                    items(data) { news ->
                        NewsCard(news, context)
                    }
                }
            )
        }
    }
}

/**
 * Routes to the "newsView" destination through openDestination; this is the header action of the
 * section.
 */
private fun openNewsView(navController: NavHostController) {
    openDestination(navController, "newsView")
}
