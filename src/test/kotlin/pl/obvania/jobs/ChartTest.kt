/*
 * Votes five times on the chart screen through its "Vote" buttons. It reads the toast that each
 * vote shows, then checks that the buttons go away and the server counted 5.
 */
package pl.obvania.jobs

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pl.obvania.AppRule
import pl.obvania.R

@RunWith(RobolectricTestRunner::class)
class ChartTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun fiveVotesADayAreCountedAndTheSixthRefused() {
        app.click("Menu")
        app.click("LISTA PRZEBOJÓW")
        // Each round waits until the toast count equals the vote number, so every toast is read in
        // order.
        val messages = (1..5).map { vote ->
            app.waitForText("Vote")
            app.compose.onAllNodesWithText("Vote").onFirst().performClick()
            app.waitFor("message of vote $vote") { ShadowToast.shownToastCount() == vote }
            ShadowToast.getTextOfLatestToast()
        }
        val resources = app.app.resources
        // The first vote's message is the plural form for 4, the votes left.
        assertEquals(resources.getQuantityString(R.plurals.number_of_votes, 4, 4), messages.first())
        // The fifth vote gives the message that the day's votes are used up.
        assertEquals(app.app.getString(R.string.charts_full), messages.last())
        app.waitFor("the vote buttons to go") { "Vote" !in app.texts() }
        assertEquals(5, app.station.server.votes("5101"))
    }
}
