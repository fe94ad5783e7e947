/*
 * Pairs a snackbar body with a suspend routine that feeds the host: the routine shows the
 * manager's current message and removes it afterwards, while the body prefers the manager's text
 * over the host's own.
 */
package pl.obvania.ui.composables.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.obvania.infrastructure.snackbar.SnackbarMessage
import pl.obvania.ui.viewModels.SnackbarViewModel

/**
 * Uses the host's message text whenever the manager's state is null.
 */
@Composable
fun SnackbarMessageContent(snackbarMessageState: State<SnackbarMessage?>, data: SnackbarData) {
    Snackbar(
        modifier = Modifier.padding(12.dp),
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    ) {
        Text(text = snackbarMessageState.value?.message ?: data.visuals.message)
    }
}

/**
 * Shows the manager's message until the snackbar goes, then removes it from the manager.
 */
suspend fun SnackbarMessageEffect(
    snackbarMessageHandler: State<SnackbarMessage?>,
    viewModel: SnackbarViewModel,
    snackbarHostState: SnackbarHostState
) {
    val message = snackbarMessageHandler.value ?: return
    snackbarHostState.showSnackbar(message.message)
    // Runs only after showSnackbar returns, once the snackbar is dismissed or times out, so the
    // message stays in the manager while it is on screen.
    viewModel.removeMessage()
}
