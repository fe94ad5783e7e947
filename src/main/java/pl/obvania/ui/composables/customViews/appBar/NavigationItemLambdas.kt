/*
 * Bottom navigation item pieces: a click handler class implementing () -> Unit, plus icon and
 * label composables, each driven by one NavigationItem's route, icon, size and title.
 */
package pl.obvania.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import pl.obvania.ui.uiData.BottomSheetState
import pl.obvania.utils.openDestination

/**
 * A bottom bar tap: the menu item opens the menu sheet, the others open their screen after the
 * interstitial.
 */
class NavigationItemClickLambda(
    private val item: NavigationItem,
    private val drawerAction: (BottomSheetState) -> Job,
    private val showAd: (() -> Unit) -> Job,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (item == NavigationItem.HAMBURGER) {
            // The returned Job is dropped, so the tap does not wait for the sheet.
            drawerAction(BottomSheetState.MORE_VIEW)
        } else {
            // openDestination runs from the ad's close callback, not here. Until then the tap has
            // no visible effect on navigation.
            showAd { openDestination(navController, item.route) }
        }
    }
}

@Composable
fun NavigationItemIconLambda(item: NavigationItem) {
    Icon(
        painter = painterResource(item.icon),
        contentDescription = null,
        modifier = Modifier.size(item.size.dp)
    )
}

@Composable
fun NavigationItemLabelLambda(item: NavigationItem) {
    // A single line at 10 sp keeps long titles from making the bar taller.
    Text(text = stringResource(item.title), fontSize = 10.sp, maxLines = 1)
}
