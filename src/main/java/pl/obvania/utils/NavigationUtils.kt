/*
 * Navigates to a top-level screen while keeping a single copy of it.
 */
package pl.obvania.utils

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * Opens a screen of the bottom bar or the menu: one copy of it on top of the home screen.
 */
fun openDestination(navController: NavHostController, destination: String) {
    navController.navigate(destination) {
        // Popping to the start destination with saveState, and restoring that state on return,
        // keeps each screen's back stack when switching between them.
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
