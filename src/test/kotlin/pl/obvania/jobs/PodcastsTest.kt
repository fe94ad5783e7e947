package pl.obvania.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.obvania.AppRule
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.viewModels.MainViewModel
import pl.obvania.utils.Consts

@RunWith(RobolectricTestRunner::class)
class PodcastsTest {
    @get:Rule
    val app = AppRule()

    private fun playing(episode: String) =
        MusicService.state.value == MusicServiceState.PLAY && MusicService.mediaItem.value?.uri?.endsWith("/$episode.wav") == true

    private fun seekTo(fraction: Float) =
        app.compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(fraction) }

    private fun position() = app.service!!.player.exoPlayer.currentPosition

    @Test
    fun programmeCardPlaysItsNewestEpisodeAtItsEndTheNextAndAfterTheLastStops() {
        app.click("Podcasty")
        app.click("Poranek")
        app.waitFor("the programme's newest episode") { playing("4009") }

        app.click("Poranek: plany na święta")
        seekTo(0.97f)
        app.waitFor("the programme's next episode") { playing("4001") }

        app.compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("Poranek: korki i objazdy"))
        app.buttonsBeside("Poranek: korki i objazdy").onFirst().performClick()
        app.waitFor("the programme's last episode") { playing("4012") }
        seekTo(0.97f)
        app.waitFor("the service to stop") { app.service == null && MusicService.state.value == MusicServiceState.NOT_INIT }
    }

    @Test
    fun programmeCardWithNoEpisodesYetPlaysNothing() {
        val state = ViewModelProvider(app.activity())[MainViewModel::class.java].mainUiState
        app.click("Podcasty")
        app.waitForText("Poranek")
        // the programmes row, the first that scrolls sideways
        app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).onFirst()
            .performScrollToNode(hasText("Nocne granie"))
        app.click("Nocne granie")
        assertEquals("3005", state.value.currentProgramId)
        app.waitFor("the programme's episodes") { state.value.currentProgramId == null }
        assertEquals(MusicServiceState.NOT_INIT, MusicService.state.value)
    }

    @Test
    fun playerSheetPausesSeeksMovesTenSecondsAndShares() {
        app.click("Podcasty")
        app.waitForText("Poranek: goście z teatru")
        app.buttonsBeside("Poranek: goście z teatru").onFirst().performClick()
        app.waitFor("the episode") { playing("4001") }
        app.click("Poranek: goście z teatru")

        app.waitForText("Udostępnij")
        // close, then ten seconds back, play or pause, ten seconds on
        val buttons = app.buttonsBeside("Udostępnij")
        buttons[2].performClick()
        app.waitForState(MusicServiceState.PAUSE)
        seekTo(0.5f)
        app.waitFor("the middle of the episode") { position() in 13_500L..14_500L }
        buttons[1].performClick()
        app.waitFor("ten seconds back") { position() in 3_500L..4_500L }
        buttons[3].performClick()
        app.waitFor("ten seconds on") { position() in 13_500L..14_500L }

        app.click("Udostępnij")
        val chooser = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Consts.APP_LINK, share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(MusicService.state.value == MusicServiceState.PAUSE)
    }
}
