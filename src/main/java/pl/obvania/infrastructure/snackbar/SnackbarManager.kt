/*
 * Holds at most one pending snackbar message in a StateFlow. A new showMessage replaces any unread
 * one, and removeMessage clears it once it has been shown.
 */
package pl.obvania.infrastructure.snackbar

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The one message MainScreen shows as a snackbar, until it is removed.
 */
@Singleton
class SnackbarManager @Inject constructor() {
    private val _snackbarMessages = MutableStateFlow<SnackbarMessage?>(null)
    /**
     * StateFlow skips a value equal to the current one, so the same text shown twice in a row
     * emits only once.
     */
    val snackbarMessages: StateFlow<SnackbarMessage?> = _snackbarMessages.asStateFlow()

    fun showMessage(message: SnackbarMessage) {
        _snackbarMessages.value = message
    }

    fun removeMessage() {
        _snackbarMessages.value = null
    }
}
