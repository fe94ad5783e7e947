/*
 * Wraps one lazily built ExoPlayer and keeps audio focus and the LockService lock in step with
 * playback. play() loads an item and ends in resume(), so every start requests focus and acquires
 * the lock. pause() releases only the lock, while stop() also clears the item and abandons focus.
 * The focus listener calls pause(), so losing focus releases the lock too.
 */
package pl.obvania.infrastructure.player

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import pl.obvania.infrastructure.services.music.LockService
import pl.obvania.utils.Consts

/**
 * The app's one player (media3 ExoPlayer). It holds the wake lock and the audio focus while it
 * plays, and gives the focus up to a call or another app by pausing.
 */
@Singleton
class RadioPlayer @Inject constructor(
    private val lockService: LockService,
    private val audioManager: AudioManager,
    @ApplicationContext private val context: Context
) {
    /**
     * handleAudioFocus is false because this class requests focus itself through focusRequest.
     * lazy delays building the player until first use.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                false
            )
            .build()
    }

    /**
     * One request object is shared by resume() and stop(), so the abandon matches the request.
     * Only full and transient loss pause; a duckable loss is ignored, and regaining focus does not
     * resume.
     */
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setOnAudioFocusChangeListener { change ->
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) pause()
        }
        .build()

    /**
     * Plays [uri] from its start; a live stream is held Consts.LIVE_TARGET_OFFSET_MS behind the
     * live edge.
     */
    fun play(uri: String, live: Boolean) {
        val item = MediaItem.Builder().setUri(uri)
        if (live) {
            item.setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(Consts.LIVE_TARGET_OFFSET_MS).build()
            )
        }
        exoPlayer.setMediaItem(item.build())
        // prepare() starts loading, then resume() takes focus and the lock and sets the player to
        // play once it is ready.
        exoPlayer.prepare()
        resume()
    }

    fun resume() {
        audioManager.requestAudioFocus(focusRequest)
        lockService.acquire()
        exoPlayer.play()
    }

    fun pause() {
        // Focus is kept while paused; only stop() abandons it.
        exoPlayer.pause()
        lockService.release()
    }

    fun stop() {
        exoPlayer.stop()
        // With the items cleared, resume() has nothing to play until play() loads a new uri.
        exoPlayer.clearMediaItems()
        audioManager.abandonAudioFocusRequest(focusRequest)
        lockService.release()
    }

    /**
     * Moves by [offsetMs] (negative goes back), within the episode.
     */
    fun rewind(offsetMs: Long) {
        val duration = exoPlayer.duration
        val target = (exoPlayer.currentPosition + offsetMs).coerceAtLeast(0)
        // For example, position 5000 ms with offset -10000 gives -5000, raised to 0. Position
        // 58000 of 60000 with +10000 gives 68000, lowered to 60000. While the duration is unknown
        // only the lower bound applies.
        exoPlayer.seekTo(if (duration == C.TIME_UNSET) target else target.coerceAtMost(duration))
    }

    /**
     * Goes to [fraction] (0..1) of the episode.
     */
    fun seekTo(fraction: Float) {
        val duration = exoPlayer.duration
        // For example, duration 120000 ms and fraction 0.25 seek to 30000, and fraction 1.7 is
        // clamped to 1, which seeks to the end. Nothing happens while the duration is unknown.
        if (duration != C.TIME_UNSET) exoPlayer.seekTo((duration * fraction.coerceIn(0f, 1f)).toLong())
    }

    /**
     * How far into the episode the player is, 0..1; 0 while the length is unknown.
     */
    val position: Float
        get() {
            val duration = exoPlayer.duration
            // A duration of zero or less also yields 0, so the division never gives infinity or
            // NaN. For example, 30000 of 120000 gives 0.25.
            return if (duration == C.TIME_UNSET || duration <= 0) 0f
            else (exoPlayer.currentPosition.toFloat() / duration).coerceIn(0f, 1f)
        }
}
