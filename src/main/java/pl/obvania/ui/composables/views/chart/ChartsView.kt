/*
 * Hosts the chart screen on a Hilt view model: it collects the chart result, the vote-button state
 * and a one-shot toast message, shows the toast and clears it, and renders a tab row over a
 * loading, error or list body. The selected tab only decides which url is passed to ChartList;
 * both tabs get the same chart result.
 */
package pl.obvania.ui.composables.views.chart

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.ui.composables.customViews.ErrorView
import pl.obvania.ui.composables.navigation.TabItem
import pl.obvania.ui.theme.red
import pl.obvania.ui.viewModels.ChartViewModel

/**
 * The chart in two tabs, the latest listing and the proposals, with votes and their messages.
 */
@Composable
fun ChartsView() {
    val viewModel = hiltViewModel<ChartViewModel>()
    // All three states are collected only while the lifecycle is at least STARTED.
    val chartState = viewModel.chartState.collectAsStateWithLifecycle()
    val buttonState = viewModel.buttonState.collectAsStateWithLifecycle()
    val toastMessage = viewModel.toastMessage.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the message value, so the effect reruns each time the text changes; a null value
    // does nothing.
    LaunchedEffect(toastMessage.value) {
        toastMessage.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // Cleared right after the toast is queued, not after it disappears.
            viewModel.clearToastMessage()
        }
    }
    val tabs = TabItem.chartTabs
    // rememberSaveable keeps the chosen tab across configuration changes and process recreation;
    // it starts on the first tab.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(
            selectedTabIndex = selected,
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = red
        ) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = selected == index,
                    onClick = { selected = index },
                    selectedContentColor = red,
                    unselectedContentColor = MaterialTheme.colorScheme.onPrimary,
                    text = { Text(text = tab.tabName, fontSize = 13.sp, fontWeight = FontWeight.Bold) }
                )
            }
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (val state = chartState.value) {
                is ApiResult.Loading -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primaryContainer)
                is ApiResult.Failure -> ErrorView(stringResource(R.string.retrofit_error), Modifier.width(250.dp))
                is ApiResult.Success -> ChartList(tabs[selected].url, state, buttonState, viewModel::voteForTrack)
            }
        }
    }
}
