/*
 * Keeps a fractional frame count that advances by the nanoTime elapsed between reads, times the
 * track's sample rate, and only while the track is playing. Each read caps that count at the base
 * shadow's head position. flush sets the count back to zero. Both read the real AudioTrack through
 * the injected track field.
 */
package pl.obvania

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's AudioTrack plays what it is given at once; a device plays it in real time. Here the
 * playback head moves with the clock while the track plays, up to what was written, so a player
 * keeps the pace of its stream (robolectric.properties installs it).
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    /**
     * A Double, so the fractional frames of short read intervals add up instead of being lost to
     * rounding.
     */
    private var playedFrames = 0.0
    /**
     * Zero means no read has happened yet, so the first read only records the time and adds no
     * frames.
     */
    private var lastNanos = 0L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        // Time is measured from the last read in any state, so time spent paused or stopped is
        // never counted. For example, 10 ms at 44100 Hz adds 441 frames.
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING && lastNanos != 0L) {
            playedFrames += (now - lastNanos) * track.sampleRate / 1e9
        }
        lastNanos = now
        // The cap stops the head from running past the base shadow's position. The stored count is
        // clamped too, so it cannot jump ahead after a cap.
        playedFrames = playedFrames.coerceAtMost(super.getPlaybackHeadPosition().toDouble())
        return playedFrames.toInt()
    }

    @Implementation
    override fun flush() {
        super.flush()
        // After a flush the count starts again from zero and climbs from there.
        playedFrames = 0.0
    }
}
