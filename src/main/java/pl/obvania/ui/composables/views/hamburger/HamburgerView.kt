/*
 * Builds the whole drawer panel as one scrolling column: the header, a thin divider, then
 * HamburgerContent. The same drawerAction goes to both the header and the content, while
 * navController goes only to the content.
 */
package pl.obvania.ui.composables.views.hamburger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job

@Composable
fun HamburgerView(drawerAction: () -> Job, navController: NavHostController) {
    // With verticalScroll the panel can scroll when its entries are taller than the screen.
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.primaryContainer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HamburgerHeader(drawerAction = drawerAction)
        // The divider has the same primaryContainer colour as the column background, so it shows
        // as a 2 dp gap rather than a visible line.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = MaterialTheme.colorScheme.primaryContainer
        )
        HamburgerContent(navController = navController, drawerAction = drawerAction)
    }
}
