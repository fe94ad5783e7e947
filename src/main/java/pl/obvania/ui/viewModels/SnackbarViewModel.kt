/*
 * Passes the snackbar manager's current message, null when there is none, to the UI and forwards
 * dismissals back to it, so showing and removing a message act on one shared state.
 */
package pl.obvania.ui.viewModels

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import pl.obvania.infrastructure.snackbar.SnackbarManager
import pl.obvania.infrastructure.snackbar.SnackbarMessage

@HiltViewModel
class SnackbarViewModel @Inject constructor(
    private val snackbarManager: SnackbarManager
) : ViewModel() {

    val snackbarMessages: StateFlow<SnackbarMessage?> = snackbarManager.snackbarMessages

    fun removeMessage() {
        snackbarManager.removeMessage()
    }
}
