/*
 * Wraps a home-screen block in a common layout: a full-width header row that calls the given
 * action, then the caller's content 8.dp below.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.ui.theme.red

/**
 * A home section: its header, which opens the section's screen, above its content.
 */
@Composable
fun HomeSection(headerText: String, action: () -> Unit, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // clickable comes before padding, so the whole padded row, not just its texts, responds to
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = action)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uppercased at runtime, so callers can pass header text in any case.
            Text(
                text = headerText.uppercase(),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold
            )
            // The "more" label has no click of its own and relies on the row's.
            Text(text = stringResource(R.string.more), color = red, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        // Content sits outside the clickable row, so taps inside it reach only its own handlers.
        content()
    }
}
