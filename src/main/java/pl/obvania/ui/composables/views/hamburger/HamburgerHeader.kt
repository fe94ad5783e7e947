/*
 * Draws the drawer's top row with a logo pushed to the left edge and, through SpaceBetween, a
 * button pushed to the right edge. The button renders CloseIconLambda and calls the supplied
 * drawerAction when tapped.
 */
package pl.obvania.ui.composables.views.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import pl.obvania.R

@Composable
fun HamburgerHeader(drawerAction: () -> Job) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified draws the drawable in its own colours instead of tinting it. The null
        // contentDescription keeps accessibility services from announcing the logo.
        Icon(
            modifier = Modifier.padding(start = 16.dp).size(64.dp),
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // The lambda wraps drawerAction because onClick expects a function returning Unit. The Job
        // it returns is dropped.
        IconButton(onClick = { drawerAction() }) {
            CloseIconLambda()
        }
    }
}
