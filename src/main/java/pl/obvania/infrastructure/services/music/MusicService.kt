/*
 * Runs playback as an intent-driven service. newIntent encodes a MusicServiceActions name, an
 * optional item and a position, and onStartCommand decodes them and dispatches to RadioPlayer.
 * Player listener events and receivers all pass through setState, which updates the shared state,
 * starts or stops position polling and rebuilds the notification. State, item and position live in
 * companion StateFlows that observers read without binding, and onDestroy resets them. onCreate
 * must attach the listener, the session and the receivers before any command arrives.
 */
package pl.obvania.infrastructure.services.music

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.media3.common.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.player.RadioPlayer
import pl.obvania.infrastructure.receivers.ReceiversManager
import pl.obvania.infrastructure.services.notification.RadioNotificationService
import pl.obvania.utils.Consts

/**
 * Plays in the background: a foreground service with the media notification while it plays. It
 * takes MusicServiceActions from intents and publishes its state, the item and the position.
 */
@AndroidEntryPoint
class MusicService : Hilt_MusicService() {
    @Inject
    lateinit var notificationService: RadioNotificationService

    @Inject
    lateinit var mediaSessionService: MediaSessionService

    @Inject
    lateinit var player: RadioPlayer

    @Inject
    lateinit var receiversManager: ReceiversManager

    @Inject
    lateinit var audioManager: AudioManager

    private val scope = MainScope()
    private var positionJob: Job? = null

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Stopping counts as PAUSE only when it comes from PLAY and the player no longer wants
            // to play. A buffering stall keeps playWhenReady true, and any state other than PLAY
            // is left as it is.
            if (isPlaying) {
                setState(MusicServiceState.PLAY)
            } else if (_state.value == MusicServiceState.PLAY && !player.exoPlayer.playWhenReady) {
                setState(MusicServiceState.PAUSE)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Buffering means PREPARE only while the player intends to play. Buffering after a
                // pause leaves the state alone.
                Player.STATE_BUFFERING -> if (player.exoPlayer.playWhenReady) setState(MusicServiceState.PREPARE)
                // A finished episode asks MainViewModel for the programme's next one.
                Player.STATE_ENDED -> setState(
                    if (_mediaItem.value?.mediaType == MediaType.PODCAST) MusicServiceState.WAIT_FOR_NEXT_PODCAST
                    else MusicServiceState.PAUSE
                )
                else -> Unit
            }
        }

        // The item stays set after an error, so a later PLAY_ACTION can retry through resume.
        override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
            player.pause()
            setState(MusicServiceState.PAUSE)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        player.exoPlayer.addListener(playerListener)
        mediaSessionService.start(player.exoPlayer)
        // The receivers go through the state checks below rather than the player, so they act only
        // on PLAY, PREPARE or PAUSED_FROM_RECEIVERS.
        receiversManager.register(onPause = ::pauseFromReceivers, onResume = ::resumeFromReceivers)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The action travels as the enum's name and is read back with valueOf. A null intent or a
        // missing extra gives a null action, which the when ignores.
        val action = intent?.getStringExtra(EXTRA_ACTION)?.let { MusicServiceActions.valueOf(it) }
        // A missing or differently typed extra gives null, and START_ACTION then does nothing.
        val mediaItem = intent?.getSerializableExtra(EXTRA_MEDIA_ITEM) as? PlayerMediaItemModel
        when (action) {
            MusicServiceActions.START_ACTION -> mediaItem?.let { start(it) }
            MusicServiceActions.PAUSE_ACTION, MusicServiceActions.PAUSE_NOTIFICATION -> pause(MusicServiceState.PAUSE)
            MusicServiceActions.PLAY_ACTION, MusicServiceActions.PLAY_NOTIFICATION -> resume()
            MusicServiceActions.STOP_ACTION -> stopSelf()
            MusicServiceActions.REWIND_BACK -> player.rewind(-Consts.REWIND_VALUE.toLong())
            MusicServiceActions.REWIND_FORWARD -> player.rewind(Consts.REWIND_VALUE.toLong())
            MusicServiceActions.REWIND_SEEK -> player.seekTo(intent.getFloatExtra(EXTRA_POSITION, 0f))
            // Replaces the shown item and refreshes the notification without touching the player
            // or the state.
            MusicServiceActions.ON_TRACK_CHANGED -> mediaItem?.let {
                _mediaItem.value = it
                showNotification()
            }
            null -> Unit
        }
        // The position is published after every command, so a seek made while paused shows even
        // though polling runs only in PLAY.
        _position.value = player.position
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Stops polling before detaching the listener and stopping the player. It then resets the
        // flows, so observers see NOT_INIT, no item and position 0 once the service is gone.
        positionJob?.cancel()
        player.exoPlayer.removeListener(playerListener)
        player.stop()
        receiversManager.unregister()
        mediaSessionService.release()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        _state.value = MusicServiceState.NOT_INIT
        _mediaItem.value = null
        _position.value = 0f
        scope.cancel()
        super.onDestroy()
    }

    private fun start(mediaItem: PlayerMediaItemModel) {
        val uri = mediaItem.uri ?: return
        _mediaItem.value = mediaItem
        _position.value = 0f
        setState(MusicServiceState.PREPARE)
        // Only podcasts play as non-live. Channels and the main station reach RadioPlayer as live
        // streams.
        player.play(uri, live = mediaItem.mediaType != MediaType.PODCAST)
    }

    private fun pause(state: MusicServiceState) {
        player.pause()
        setState(state)
    }

    private fun resume() {
        if (_mediaItem.value == null) return
        setState(MusicServiceState.PREPARE)
        player.resume()
    }

    private fun pauseFromReceivers() {
        // A receiver pauses only active playback, and it uses a distinct state. When a call ends
        // after the user had paused, state is PAUSE and resumeFromReceivers does nothing.
        if (_state.value == MusicServiceState.PLAY || _state.value == MusicServiceState.PREPARE) {
            pause(MusicServiceState.PAUSED_FROM_RECEIVERS)
        }
    }

    private fun resumeFromReceivers() {
        if (_state.value == MusicServiceState.PAUSED_FROM_RECEIVERS) resume()
    }

    private fun setState(state: MusicServiceState) {
        _state.value = state
        // Polling runs only in PLAY. Every other state cancels it, so the published position
        // freezes until the next command.
        if (state == MusicServiceState.PLAY) followPosition() else positionJob?.cancel()
        showNotification()
    }

    /**
     * Foreground with the notification while playing or about to; a plain notification otherwise.
     */
    private fun showNotification() {
        val mediaItem = _mediaItem.value ?: return
        // PREPARE counts as playing, so the service goes foreground as soon as START_ACTION is
        // handled, before any audio starts.
        val playing = _state.value == MusicServiceState.PLAY || _state.value == MusicServiceState.PREPARE
        val notification = notificationService.build(mediaItem, playing, mediaSessionService.session)
        if (playing) {
            // Repeated calls while playing replace the notification under the same id. The media
            // playback type is passed only from API 29, and older versions get 0.
            ServiceCompat.startForeground(
                this,
                RadioNotificationService.NOTIFICATION_ID,
                notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
            )
        } else {
            // DETACH leaves the notification in place. show then replaces it under the same
            // NOTIFICATION_ID with the paused version, whose play action can reach the service
            // again.
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
            notificationService.show(notification)
        }
    }

    private fun followPosition() {
        if (positionJob?.isActive == true) return
        positionJob = scope.launch {
            while (isActive) {
                _position.value = player.position
                delay(POSITION_INTERVAL_MS)
            }
        }
    }

    companion object {
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_MEDIA_ITEM = "mediaItem"
        private const val EXTRA_POSITION = "position"
        private const val POSITION_INTERVAL_MS = 500L

        /**
         * Flows in the companion outlive any service instance, so the UI can observe them before
         * the service starts and after it stops.
         */
        private val _state = MutableStateFlow(MusicServiceState.NOT_INIT)
        val state: StateFlow<MusicServiceState> = _state.asStateFlow()

        private val _mediaItem = MutableStateFlow<PlayerMediaItemModel?>(null)
        val mediaItem: StateFlow<PlayerMediaItemModel?> = _mediaItem.asStateFlow()

        private val _position = MutableStateFlow(0f)
        val position: StateFlow<Float> = _position.asStateFlow()

        /**
         * Item and position extras are added only when given. Otherwise the service reads a null
         * item, or a position of 0f.
         */
        fun newIntent(
            context: Context,
            action: MusicServiceActions,
            mediaItem: PlayerMediaItemModel? = null,
            position: Float? = null
        ): Intent = Intent(context, MusicService::class.java)
            .putExtra(EXTRA_ACTION, action.name)
            .apply {
                mediaItem?.let { putExtra(EXTRA_MEDIA_ITEM, it) }
                position?.let { putExtra(EXTRA_POSITION, it) }
            }
    }
}
