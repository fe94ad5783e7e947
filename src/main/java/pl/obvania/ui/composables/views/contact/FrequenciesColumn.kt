/*
 * Renders a heading and two side-by-side lists of entries from Frequencies, each shown as its city
 * followed by its frequency, with a button that switches between a short and a full view. A single
 * saved boolean drives both lists and the button label, so one tap recomposes all three together.
 * While collapsed, each list shows at most its first four entries; when expanded, every entry
 * appears.
 */
package pl.obvania.ui.composables.views.contact

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.ui.theme.white
import pl.obvania.utils.Frequencies

@Composable
fun FrequenciesColumn() {
    // rememberSaveable keeps the expanded flag across recomposition and across activity recreation
    // such as rotation, so the user's choice is not reset to collapsed.
    val expanded = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.frequencies),
            modifier =
                Modifier
                    .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxWidth(0.5f) gives this column half of the row's width, and the right column's
            // fillMaxWidth then takes what is left. animateContentSize animates the height change
            // when entries appear or disappear on toggle.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(0.5f)
                        .padding(start = 24.dp)
                        .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shows the full list when expanded; otherwise take(4) trims it. A list with fewer
                // than four entries is shown whole without error.
                if (expanded.value) {
                    Frequencies.leftColumn.forEach { frequencies ->
                        Text(
                            text = "${frequencies.city} ${frequencies.frequency}",
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 12.5.sp,
                        )
                    }
                } else {
                    Frequencies.leftColumn.take(4).forEach { frequencies ->
                        Text(
                            text = "${frequencies.city} ${frequencies.frequency}",
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 12.5.sp,
                        )
                    }
                }
            }
            // Fills the remaining row width, padded 16 dp away from the left column.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Uses the same rule as the left column: all entries when expanded, at most four
                // when collapsed. The two lists are cut independently, so with 6 and 3 entries the
                // collapsed view shows 4 and 3.
                if (expanded.value) {
                    Frequencies.rightColumn.forEach { frequencies ->
                        Text(
                            text = "${frequencies.city} ${frequencies.frequency}",
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 12.5.sp,
                        )
                    }
                } else {
                    Frequencies.rightColumn.take(4).forEach { frequencies ->
                        Text(
                            text = "${frequencies.city} ${frequencies.frequency}",
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 12.5.sp,
                        )
                    }
                }
            }
        }

        // Each click flips the flag, and that state change recomposes both lists and this label.
        Button(
            onClick = { expanded.value = !expanded.value },
            modifier =
                Modifier
                    .padding(top = 8.dp),
            shape = RoundedCornerShape(50),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = white,
                ),
        ) {
            Text(
                text =
                    if (!expanded.value) {
                        stringResource(R.string.more)
                    } else {
                        stringResource(R.string.collapse)
                    },
            )
        }
    }
}
