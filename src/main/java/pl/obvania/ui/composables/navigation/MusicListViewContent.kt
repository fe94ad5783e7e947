/*
 * Provides a navigation destination body that ignores its animation scope and back stack entry and
 * simply shows MusicListView.
 */
package pl.obvania.ui.composables.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import pl.obvania.ui.composables.views.MusicListView

internal val MusicListViewContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MusicListView()
}
