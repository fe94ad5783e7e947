/*
 * Builds a navigation graph with a single destination, Destinations.main. That destination renders
 * MainScreen and passes it the audience-event, consent-reset and ad callbacks and the shared view
 * model unchanged.
 */
package pl.obvania.ui.composables.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.Job
import pl.obvania.ui.composables.views.MainScreen
import pl.obvania.ui.viewModels.MainViewModel

@Composable
internal fun AppFeaturesNavigation(
    onNewAudienceEvent: (String) -> Unit,
    resetConsent: () -> Unit,
    showAd: (() -> Unit) -> Job,
    mainViewModel: MainViewModel
) {
    // The controller is remembered so that it survives recomposition. The start destination has to
    // be a route registered below, and main is the only one.
    val mainNavController = rememberNavController()

    NavHost(navController = mainNavController, startDestination = Destinations.main) {
        composable(Destinations.main) {
            MainScreen(onNewAudienceEvent, resetConsent, showAd, mainViewModel)
        }
    }
}
