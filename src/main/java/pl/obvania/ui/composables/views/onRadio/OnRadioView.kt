/*
 * Shows the radio schedule from the UI state as a loading spinner, an error or a list of rows, and
 * marks in red the programme getActualInfoFromList returns. Each row shows the time span, the
 * programme name and its people.
 */
package pl.obvania.ui.composables.views.onRadio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.swipedInfo.RadioProgramItem
import pl.obvania.ui.composables.customViews.ErrorView
import pl.obvania.ui.theme.red
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.getActualInfoFromList

/**
 * Today's schedule; the programme on air now is marked.
 */
@Composable
fun OnRadioView(mainUiState: State<MainUiState>) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        when (val programs = mainUiState.value.radioPrograms) {
            is ApiResult.Loading -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primaryContainer)
            is ApiResult.Failure -> ErrorView(stringResource(R.string.retrofit_error), Modifier.width(250.dp))
            is ApiResult.Success -> {
                // Remembered per schedule result, so the current programme is found again only
                // when a new list arrives, not as time passes while the screen stays open.
                val onAir = remember(programs) { getActualInfoFromList(programs.value) }
                LazyColumn(
                    contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Marking rests on equals against onAir; a row is marked only when it compares
                    // equal.
                    items(programs.value) { item -> ScheduleRow(item, item == onAir) }
                }
            }
        }
    }
}

@Composable
private fun ScheduleRow(item: RadioProgramItem, onAir: Boolean) {
    val color = if (onAir) red else MaterialTheme.colorScheme.onPrimary
    Row {
        // Characters 11 to 15 are taken from start and end, which is HH:mm for a
        // yyyy-MM-ddTHH:mm:ss text; both strings need at least 16 characters.
        Text(
            text = "${item.start.substring(11, 16)} - ${item.end.substring(11, 16)}",
            modifier = Modifier.width(110.dp),
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Column {
            Text(text = item.program?.name.orEmpty(), color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The people line is left out when the list is null or empty, so such rows are one
            // line shorter.
            item.people?.takeIf { it.isNotEmpty() }?.let { people ->
                Text(text = people.joinToString { it.name }, color = color, fontSize = 13.sp)
            }
        }
    }
}
