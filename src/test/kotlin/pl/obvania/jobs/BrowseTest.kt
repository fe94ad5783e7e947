/*
 * Clicks through the app's screens and checks what they show, which pages they open and what they
 * log. Log checks read Robolectric's ShadowLog by tag.
 */
package pl.obvania.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pl.obvania.AppRule

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule
    val app = AppRule()

    /**
     * True if any log message under that tag contains the text.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { text in it.msg }

    @Test
    fun newsTabShowsItsCategoryAndACardOpensTheArticle() {
        app.click("Newsy")
        app.click("MUZYKA")
        app.click("Ola Brzozowska rusza w trasę koncertową")
        assertEquals("${app.station.server.baseUrl()}/news/muzyka/2", app.openedPage())
    }

    @Test
    fun historyStepsBackAnHour() {
        app.click("Menu")
        app.click("SPRAWDŹ PLAYLISTĘ")
        val hour = LocalTime.now().hour
        // At 14 the header reads "14:00 - 15:00". At 23 it reads "23:00 - 24:00".
        app.waitForText("%02d:00 - %02d:00".format(hour, hour + 1))
        // The first hour of the day has no earlier hour, so "Wcześniej" must be disabled.
        if (hour == 0) {
            app.compose.onNodeWithText("Wcześniej").assertIsNotEnabled()
        } else {
            app.click("Wcześniej")
            app.waitForText("%02d:00 - %02d:00".format(hour - 1, hour))
            // Going back from 14, at least one text must match "13:\d\d", a song time in the
            // earlier hour.
            app.waitFor("songs of that hour") { app.texts().any { it.matches(Regex("%02d:\\d\\d".format(hour - 1))) } }
        }
    }

    @Test
    fun onAirScheduleShowsTodaysProgrammes() {
        app.click("Na antenie")
        app.waitForText("Wieczór z listą przebojów")
        app.waitForText("Piotr Lis, Ewa Sadowska")
    }

    @Test
    fun frequenciesExpandAndCollapseAndConsentResets() {
        app.click("Menu")
        app.click("INFORMACJE")
        app.waitForText("Gdańsk 92,0")
        // The short list shows Gdańsk but not Warszawa until "Więcej" expands it.
        assertFalse("Warszawa 106,8" in app.texts())
        app.click("Więcej")
        app.waitForText("Warszawa 106,8")
        app.click("Zwiń")
        app.waitFor("the short list") { "Warszawa 106,8" !in app.texts() }

        // The first clickable node beside "Znajdziesz nas" opens the Instagram profile.
        app.buttonsBeside("Znajdziesz nas").onFirst().performClick()
        assertEquals("https://www.instagram.com/example_radio/", app.openedPage())

        app.click("Zmień zgody na reklamy")
        // Both logs are needed: the ad network's consent reset and the audience event naming the
        // contact view.
        app.waitFor("consent reset") { logged("AdNetwork", "consent reset") && logged("AudienceEvent", "RESET_CONSENT=contactView") }
    }

    @Test
    fun menuItemOpensItsScreenAndItsFooterLinksOpen() {
        app.click("Menu")
        app.click("PODCASTY")
        app.waitForText("Rozmowy po zmroku")

        app.click("Menu")
        app.waitForText("INFORMACJE")
        // The last clickable node without text is the footer's icon link.
        app.compose.onAllNodes(hasClickAction() and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).onLast().performClick()
        assertEquals("https://www.radiostation.example", app.openedPage())
    }

    @Test
    fun aScreenChangeSendsItsAnalyticsEvent() {
        app.click("Newsy")
        // Opening the news tab logs a SCREEN event for the news view.
        app.waitFor("the screen's event") { logged("AudienceEvent", "SCREEN=newsView") }
    }
}
