/*
 * Text for SnackbarManager, compared by content as a data class.
 */
package pl.obvania.infrastructure.snackbar

data class SnackbarMessage(
    val message: String
)
