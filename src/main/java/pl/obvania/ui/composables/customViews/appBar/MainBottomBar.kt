/*
 * Builds the bottom navigation bar with one item for each NavigationItem entry. The current route
 * comes from the back-stack flow, which is collected with lifecycle awareness, and an item is
 * highlighted when that route contains the item's route. Each click is handed to
 * NavigationItemClickLambda along with the item, the drawer callback, the ad callback and the nav
 * controller. Icons and labels come from their own helper lambdas.
 */
package pl.obvania.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import kotlinx.coroutines.Job

import pl.obvania.ui.theme.red
import pl.obvania.ui.uiData.BottomSheetState

@Composable
fun MainBottomBar(
    navController: NavHostController,
    drawerAction: (BottomSheetState) -> Job,
    showAd: (() -> Unit) -> Job
) {
    // The initial null means no item is selected until the first back-stack entry is emitted.
    NavigationBar(
        containerColor = MaterialTheme.colorScheme.primary,
        tonalElevation = 4.dp,
        content = {
            val currentRoute =
                navController.currentBackStackEntryFlow.collectAsStateWithLifecycle(
                    initialValue = null
                ).value?.destination?.route
            for (item in NavigationItem.entries) {
                // Every item gets the same colors. The indicator is transparent, so a selected
                // item shows only as a red icon and label.
                val colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = red,
                    selectedTextColor = red,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = MaterialTheme.colorScheme.onPrimary,
                    unselectedTextColor = MaterialTheme.colorScheme.onPrimary
                )

                // Selection uses a substring match, so any destination route that includes the
                // item's route marks it selected, and a null route selects none. The click handler
                // is remembered with all four of its inputs as keys.
                NavigationBarItem(
                    selected = currentRoute?.contains(item.route) == true,
                    onClick = remember(item, drawerAction, showAd, navController) {
                        NavigationItemClickLambda(
                            item,
                            drawerAction,
                            showAd,
                            navController
                        )
                    },
                    icon = { NavigationItemIconLambda(item) },
                    modifier = Modifier.wrapContentHeight(),
                    label = { NavigationItemLabelLambda(item) },
                    alwaysShowLabel = true,
                    colors = colors,
                )
            }
        })
}
