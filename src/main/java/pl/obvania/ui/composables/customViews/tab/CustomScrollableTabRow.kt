/*
 * Binds a scrollable tab row to a pager: the pager's current page picks the highlighted tab, and a
 * tap scrolls the pager, which then moves the highlight.
 */
package pl.obvania.ui.composables.customViews.tab

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import pl.obvania.ui.composables.navigation.TabItem
import pl.obvania.ui.theme.red

/**
 * Tabs that follow the pager and turn it to the tapped page.
 */
@ExperimentalPagerApi
@Composable
fun CustomScrollableTabRow(mainPagerState: PagerState, tabItems: Array<TabItem>) {
    // This scope is cancelled when the composable leaves the composition, so a scroll animation
    // started by a tap stops with it.
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = mainPagerState.currentPage,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = red,
        edgePadding = 12.dp
    ) {
        // Tab index is used as the page index, so tabItems must be in the same order as the
        // pager's pages.
        tabItems.forEachIndexed { index, tab ->
            Tab(
                selected = mainPagerState.currentPage == index,
                onClick = { scope.launch { mainPagerState.animateScrollToPage(index) } },
                selectedContentColor = red,
                unselectedContentColor = MaterialTheme.colorScheme.onPrimary,
                text = { Text(text = tab.tabName, fontSize = 13.sp, fontWeight = FontWeight.Bold) }
            )
        }
    }
}
