/*
 * Holds a picker's selected item as Compose state, initially empty.
 */
package pl.obvania.ui.composables.customViews.picker

import androidx.compose.runtime.mutableStateOf

class PickerState {
    val selectedItem = mutableStateOf("")
}
