/*
 * Supplies a reusable bottom-sheet drag handle, the stock Material 3 handle tinted with the
 * theme's primaryContainer color, under a file-wide opt-in for the experimental sheet API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.obvania.ui.composables.views

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val MainScreenDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = MaterialTheme.colorScheme.primaryContainer,
    )
}
