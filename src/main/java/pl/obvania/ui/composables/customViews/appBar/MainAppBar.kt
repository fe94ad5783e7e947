/*
 * Top bar for the navigation host: the logo as title, and a back arrow that pops the back stack on
 * any route but Destinations.home. The route is read as state from the back stack, so the bar
 * recomposes whenever navigation changes.
 */
package pl.obvania.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import pl.obvania.R
import pl.obvania.ui.composables.navigation.Destinations

/**
 * The station's logo, with a back button on every screen but home.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainAppBar(navController: NavHostController) {
    // Null before the graph has a destination, and the back button is hidden then too.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    // Color.Unspecified keeps the logo's own colours instead of tinting it. WindowInsets(0) drops
    // the default status bar insets, so the bar adds no top padding of its own.
    CenterAlignedTopAppBar(
        title = {
            Icon(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.size(40.dp),
                tint = Color.Unspecified
            )
        },
        navigationIcon = {
            if (route != null && route != Destinations.home) {
                IconButton(onClick = { navController.popBackStack() }) { BackIconLambda() }
            }
        },
        windowInsets = WindowInsets(0),
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary
        )
    )
}
