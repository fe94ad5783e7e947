/*
 * Provides the song-history screen's two parts: a row that steps the shown hour back or forward,
 * and a list of that hour's songs. The hour lives in timeState owned by the caller; the buttons
 * only call decrease and increase, so the caller changes the state and the row recomposes.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.data.model.history.History
import pl.obvania.ui.composables.customViews.CoverImage

/**
 * The hour shown, with buttons to the hour before and the next one up to [actualHour].
 */
@Composable
fun TimeRow(timeState: State<Int>, actualHour: () -> Int, decrease: () -> Unit, increase: () -> Unit) {
    val hour = timeState.value
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Earlier is disabled at hour 0, so the hour cannot go below midnight from here.
        TextButton(onClick = decrease, enabled = hour > 0) { Text(stringResource(R.string.earlier_hour)) }
        // Shows a one-hour span, e.g. hour 9 gives "09:00 - 10:00"; at 23 the end reads "24:00",
        // since hour + 1 is not wrapped.
        Text(
            text = "%02d:00 - %02d:00".format(hour, hour + 1),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // actualHour is called on each recomposition, so the limit is read fresh each time; later
        // is off once hour reaches it.
        TextButton(onClick = increase, enabled = hour < actualHour()) { Text(stringResource(R.string.later_hour)) }
    }
}

/**
 * The songs of the hour: start time, title and artist, with the cover when [showCovers].
 */
@Composable
fun SongsColumn(state: State<List<History>>, showCovers: Boolean) {
    LazyColumn(
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The key is the start text followed by the song id, so one song played twice in the hour
        // still gets two keys; two entries with the same start and id would clash.
        items(state.value, key = { it.rds_start + it.rds_song_id }) { song ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With covers each row gains 60.dp before the time, the 48.dp cover plus a 12.dp
                // gap.
                if (showCovers) {
                    CoverImage(song.img, 48.dp)
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // Characters 11 to 15 of rds_start give HH:mm for a yyyy-MM-ddTHH:mm:ss text, so
                // rds_start needs at least 16 characters.
                Text(
                    text = song.rds_start.substring(11, 16),
                    modifier = Modifier.width(52.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.Bold
                )
                Column {
                    Text(text = song.rds_title, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(text = song.rds_artist, color = MaterialTheme.colorScheme.onPrimary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
