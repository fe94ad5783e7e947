/*
 * Base for view models that control playback without holding a player. The state, the current item
 * and the position are read straight from MusicService's shared flows, so every subclass sees the
 * same values. The only state it owns is the UI state flow, where it sets isSeekCompleted false
 * when a slider drag starts and sets it back when onSeek gets REWIND_SEEK.
 */
package pl.obvania.ui.viewModels

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceActions
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.uiData.MainUiState

/**
 * Drives MusicService through intents carrying a MusicServiceActions value and follows what the
 * service publishes: its state, the item it plays and the position within it.
 */
abstract class BaseServiceControllerVM(private val context: Context) : ViewModel() {

    /**
     * Subclasses write through this mutable flow, and the UI sees only the read-only view below.
     */
    protected val _mainUiState = MutableStateFlow(MainUiState())
    val mainUiState: StateFlow<MainUiState> = _mainUiState.asStateFlow()

    /**
     * These are MusicService's companion flows, shared by every instance of every subclass.
     */
    val playerMediaData: StateFlow<PlayerMediaItemModel?> = MusicService.mediaItem
    val serviceState: StateFlow<MusicServiceState> = MusicService.state
    val playerPositionState: StateFlow<Float> = MusicService.position

    /**
     * A play button's tap: pauses or resumes the item already in the player, otherwise starts the
     * new one.
     */
    fun playMediaItem(mediaItem: PlayerMediaItemModel) {
        // Items are matched by uri alone, so two models with the same uri count as one item
        // whatever their other fields hold.
        val sameItem = playerMediaData.value?.uri == mediaItem.uri
        when {
            // Worked cases: the same uri while in PLAY or PREPARE pauses. The same uri while in
            // PAUSE or PAUSED_FROM_RECEIVERS resumes. The same uri in any other state, such as
            // NOT_INIT, or any different uri, sends START_ACTION with the item.
            sameItem && serviceState.value in ACTIVE_STATES -> sendAction(MusicServiceActions.PAUSE_ACTION)
            sameItem && serviceState.value in PAUSED_STATES -> sendAction(MusicServiceActions.PLAY_ACTION)
            else -> sendAction(MusicServiceActions.START_ACTION, mediaItem)
        }
    }

    fun onTrackChanged(mediaItem: PlayerMediaItemModel) {
        sendAction(MusicServiceActions.ON_TRACK_CHANGED, mediaItem)
    }

    fun onDestroyService() {
        // No stop intent is sent when the service has never left NOT_INIT.
        if (serviceState.value != MusicServiceState.NOT_INIT) sendAction(MusicServiceActions.STOP_ACTION)
    }

    /**
     * REWIND_BACK and REWIND_FORWARD move by Consts.REWIND_VALUE; REWIND_SEEK goes to [position],
     * a fraction of the episode, and ends the drag that onSeekEnded began.
     */
    fun onSeek(action: MusicServiceActions, position: Float?) {
        sendAction(action, position = position)
        if (action == MusicServiceActions.REWIND_SEEK) {
            // The flag is reset right after the seek intent is sent, so the slider goes back to
            // following the player's position.
            _mainUiState.update { it.copy(isSeekCompleted = true) }
        }
    }

    /**
     * Called while the user drags the slider: the slider shows the dragged value, not the
     * player's position, until onSeek.
     */
    fun onSeekEnded() {
        _mainUiState.update { it.copy(isSeekCompleted = false) }
    }

    private fun sendAction(
        action: MusicServiceActions,
        mediaItem: PlayerMediaItemModel? = null,
        position: Float? = null
    ) {
        val intent = MusicService.newIntent(context, action, mediaItem, position)
        // Only START_ACTION uses startForegroundService, which lets the service start from the
        // background but requires it to call startForeground promptly. Every other action goes
        // through plain startService.
        if (action == MusicServiceActions.START_ACTION) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }

    private companion object {
        /**
         * PREPARE counts as active, so a tap during buffering pauses instead of restarting.
         */
        val ACTIVE_STATES = setOf(MusicServiceState.PLAY, MusicServiceState.PREPARE)
        val PAUSED_STATES = setOf(MusicServiceState.PAUSE, MusicServiceState.PAUSED_FROM_RECEIVERS)
    }
}
