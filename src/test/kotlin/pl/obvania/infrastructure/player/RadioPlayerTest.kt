package pl.obvania.infrastructure.player

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.obvania.StationRule
import pl.obvania.waitUntil
import pl.obvania.infrastructure.hiltModules.AndroidModule_ProvideAudioManagerFactory
import pl.obvania.infrastructure.hiltModules.AndroidModule_ProvidePowerManagerFactory
import pl.obvania.infrastructure.services.music.LockService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioPlayerTest {
    @get:Rule
    val station = StationRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun playsTheStationsEpisodeThenPausesSeeksAndRewinds() {
        val lockService = LockService(AndroidModule_ProvidePowerManagerFactory.providePowerManager(context))
        val player = RadioPlayer(lockService, AndroidModule_ProvideAudioManagerFactory.provideAudioManager(context), context)
        // A recorded episode, not a live stream, so it can be seeked.
        player.play("${station.server.baseUrl()}/audio/podcast/4001.wav", live = false)
        waitUntil("playing") { player.exoPlayer.isPlaying }
        // The lock is held for as long as playback runs.
        assertTrue(lockService.isHeld)
        val start = player.exoPlayer.currentPosition
        // The position must grow by more than 500 ms, which shows that playback really advances.
        waitUntil("position to advance") { player.exoPlayer.currentPosition > start + 500 }

        player.pause()
        // Runs the pause's queued main-looper work before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.exoPlayer.isPlaying)
        assertFalse(lockService.isHeld)

        player.seekTo(0.5f)
        // Halfway through this episode lies near 14 s. The window allows ±500 ms for timing.
        waitUntil("seek") { player.exoPlayer.currentPosition in 13_500L..14_500L }
        // A positive value moves forward: 14 s + 10 s = 24 s. A negative value moves back by the
        // same amount.
        player.rewind(10_000)
        waitUntil("forward") { player.exoPlayer.currentPosition in 23_500L..24_500L }
        player.rewind(-10_000)
        waitUntil("back") { player.exoPlayer.currentPosition in 13_500L..14_500L }
        // The fractional position reads back close to the fraction that was sought.
        assertEquals(0.5f, player.position, 0.05f)
        player.stop()
        player.exoPlayer.release()
    }
}
