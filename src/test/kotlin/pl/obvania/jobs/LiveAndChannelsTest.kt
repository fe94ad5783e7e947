package pl.obvania.jobs

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pl.obvania.AppRule
import pl.obvania.infrastructure.services.music.LockService
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.utils.getActualInfoFromList

@RunWith(RobolectricTestRunner::class)
class LiveAndChannelsTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun liveStationPlaysFromTheHomeCardWithItsRdsTitleAndProgramme() {
        val onAir = app.rds("station").now
        app.waitForText(onAir.title)
        app.buttonsBeside("RADIO NA ŻYWO").onFirst().performClick()
        app.waitForState(MusicServiceState.PLAY)
        assertEquals(MediaType.MAIN_CHANNEL, MusicService.mediaItem.value?.mediaType)
        val notification = shadowOf(app.service).lastForegroundNotification
        assertEquals(onAir.title, shadowOf(notification).contentTitle)
        assertEquals(onAir.artist, shadowOf(notification).contentText)
        assertTrue(ReflectionHelpers.getField<LockService>(app.service!!.player, "lockService").isHeld)
        assertNotNull(app.service!!.mediaSessionService.session)

        val programme = runBlocking { getActualInfoFromList(app.station.apiService().getOnRadioProgram()) }!!
        app.click(onAir.title)
        app.waitForText("TERAZ W PROGRAMIE")
        assertTrue(programme.program!!.name in app.texts())
        assertTrue(programme.people!!.joinToString { it.name } in app.texts())
    }

    @Test
    fun aChannelPlaysAndItsNextSongsShowInThePlayer() {
        val rock = app.rds("rock")
        app.click("Menu")
        app.click("KANAŁY MUZYCZNE")
        app.click("Stacja Rock")
        app.waitForState(MusicServiceState.PLAY)
        assertEquals(MediaType.CHANNELS, MusicService.mediaItem.value?.mediaType)

        app.compose.onAllNodesWithText(rock.now.title).onFirst().performClick()
        app.waitForText(rock.next1!!.title.uppercase())
        assertTrue(rock.next2!!.title.uppercase() in app.texts())
        assertTrue("STACJA ROCK" in app.texts())
    }
}
