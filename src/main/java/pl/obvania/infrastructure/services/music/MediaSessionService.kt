/*
 * Owns at most one MediaSession at a time. start creates it around the given player or returns the
 * existing one, and release frees it so that the next start builds a new one.
 */
package pl.obvania.infrastructure.services.music

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The media session of the playing player, which the media notification and media buttons use.
 */
@Singleton
class MediaSessionService @Inject constructor(@ApplicationContext private val context: Context) {
    var session: MediaSession? = null
        private set

    /**
     * A second start returns the first session, even when it is passed a different player.
     */
    fun start(player: Player): MediaSession =
        session ?: MediaSession.Builder(context, player).build().also { session = it }

    fun release() {
        session?.release()
        session = null
    }
}
