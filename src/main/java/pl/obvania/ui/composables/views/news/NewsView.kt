/*
 * Shows a pager of news tabs under a scrollable tab row, and loads each page's news list by the
 * tab's url. NewsView builds one pager state sized to TabItem.newsTabs and hands it to both the
 * tab row and HorizontalPager. It also reports page changes to the caller. TabContainer gets a
 * StateFlow for its url from getNewsState and draws a loading, error or grid view depending on the
 * ApiResult it currently holds.
 */
package pl.obvania.ui.composables.views.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.news.NewsModel
import pl.obvania.ui.composables.customViews.ErrorView
import pl.obvania.ui.composables.customViews.tab.CustomScrollableTabRow
import pl.obvania.ui.composables.navigation.TabItem

@ExperimentalPagerApi
@Composable
fun NewsView(
    onTabChanged: (Int) -> Unit,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>
) {
    val tabItems = TabItem.newsTabs
    // The page count equals tabItems.size, so page index i always maps to tabItems[i].
    val mainPagerState = rememberPagerState(tabItems.size)

    // Report every distinct page change to the caller.
    LaunchedEffect(key1 = mainPagerState) {
        // Keyed on the pager state, so the collector restarts only if that state object is
        // replaced. Since currentPage is read inside snapshotFlow, swiping from page 0 to 1 emits
        // 1 once, even if recomposition repeats.
        snapshotFlow { mainPagerState.currentPage }
            .distinctUntilChanged()
            .collect { page -> onTabChanged(page) }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gets the same pager state as the pager below, so both read and move one current page.
        CustomScrollableTabRow(mainPagerState = mainPagerState, tabItems)
        HorizontalPager(state = mainPagerState) { page ->
            TabContainer(
                url = tabItems[page].url,
                getNewsState = getNewsState,
            )
        }
    }
}

@ExperimentalPagerApi
@Composable
fun TabContainer(
    url: String,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // getNewsState is called on each recomposition with this url. Collection follows the
        // lifecycle, pausing while the screen is below the started state.
        when (val state = getNewsState(url).collectAsStateWithLifecycle().value) {
            is ApiResult.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primaryContainer,
                )
            }
            is ApiResult.Failure -> {
                ErrorView(
                    text = stringResource(id = R.string.retrofit_error),
                    modifier = Modifier
                        .width(250.dp)
                        .align(Alignment.Center),
                )
            }
            is ApiResult.Success -> {
                // The second argument is true only when url exactly equals one fixed string. Every
                // other tab passes false.
                NewsGrid(
                    newsList = state.value,
                    url == "https://www.media.example/externals/xml/filmy-i-seriale.json",
                )
            }
        }
    }
}
