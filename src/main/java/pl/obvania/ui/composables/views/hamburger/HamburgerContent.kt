/*
 * Builds the hamburger menu body as one SingleItem per HamburgerItem entry, followed by
 * HamburgerFooter. A tap on any item calls openDestination with that item's destination, then
 * invokes drawerAction.
 */
package pl.obvania.ui.composables.views.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import pl.obvania.utils.openDestination

/**
 * Content view of hamburger menu pop-up, containing a column with items
 * spaced 12dp apart, followed by the footer
 */
@Composable
fun HamburgerContent(navController: NavHostController, drawerAction: () -> Job) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // With no remember keys, one lambda is kept from the first composition and shared by every
        // item. It holds the navController and drawerAction it captured then.
        val action: (String) -> Unit = remember {
            { destination: String ->
                openDestinationAndClose(
                    navController,
                    drawerAction,
                    destination
                )
            }
        }

        // Items appear in the enum's declaration order. Each item passes its own destination
        // string to the shared action.
        HamburgerItem.entries.forEach {
            SingleItem(it.stringResId, action, it.destination)
        }
        HamburgerFooter()
    }
}

private fun openDestinationAndClose(
    navController: NavHostController,
    drawerAction: () -> Job,
    destination: String
) {
    openDestination(navController, destination)
    // Navigation runs before drawerAction. The Job that drawerAction returns is dropped, so this
    // does not wait for it.
    drawerAction.invoke()
}
