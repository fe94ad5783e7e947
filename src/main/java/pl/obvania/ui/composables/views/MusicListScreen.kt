/*
 * Lays out a column holding a time row, a themed divider and a song list, all fed by one
 * Hilt-provided HistoryViewModel. Its history and slider flows are collected as lifecycle-aware
 * State and passed down. The row's callbacks read actualHour or step the slider time down or up.
 */
package pl.obvania.ui.composables.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.obvania.ui.composables.views.player.SongsColumn
import pl.obvania.ui.composables.views.player.TimeRow
import pl.obvania.ui.viewModels.HistoryViewModel

@Composable
fun MusicListView() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // hiltViewModel hands back the instance scoped to the current owner, so recompositions
        // reuse the same model and its flows.
        val historyModel: HistoryViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, so the list stops updating when
        // off-screen.
        val state = historyModel.historyChannel.collectAsStateWithLifecycle()
        val timeState = historyModel.timeSliderState.collectAsStateWithLifecycle()
        // Each lambda is remembered so the same instance survives recomposition. The first one
        // reads actualHour when called instead of capturing its current value.
        TimeRow(
            timeState,
            remember { { historyModel.actualHour } },
            remember { { historyModel.decreaseSliderTime() } },
            remember { { historyModel.increaseSliderTime() } },
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(
                top = 8.dp, bottom = 12.dp,
                start = 16.dp, end = 16.dp
            ),
            color = MaterialTheme.colorScheme.secondary
        )
        SongsColumn(state, true)

    }
}
