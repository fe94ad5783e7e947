/*
 * Lays out the contact screen as one scrolling column of frequencies, social links and a
 * consent-reset button, leaving the reset action itself to the caller.
 */
package pl.obvania.ui.composables.views.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.ui.theme.white

/**
 * The station's frequencies, its social links and the way back to the ads consent choice.
 */
@Composable
fun ContactView(resetConsent: () -> Unit) {
    // verticalScroll lets the column grow past the screen; spacedBy(32.dp) sets the gap between
    // every child, the trailing spacer included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FrequenciesColumn()
        SocialRow()
        // The click calls resetConsent directly, with no confirmation step in between.
        Button(
            onClick = resetConsent,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = white
            )
        ) {
            Text(text = stringResource(R.string.reset_consent))
        }
        // After the button this leaves 32.dp of spacing plus 64.dp of spacer, 96.dp in all, before
        // the 24.dp bottom padding.
        Spacer(modifier = Modifier.height(64.dp))
    }
}
