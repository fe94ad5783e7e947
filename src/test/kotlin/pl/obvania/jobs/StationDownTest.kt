package pl.obvania.jobs

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.obvania.AppRule

@RunWith(RobolectricTestRunner::class)
class StationDownTest {
    @get:Rule
    val app = AppRule(launchAtStart = false)

    @Test
    fun withTheStationDownHomeSaysSo() {
        app.station.server.stop()
        app.launch()
        app.waitFor("the error in the news and podcast sections") {
            app.texts().count { it == "Nie udało się pobrać danych" } == 2
        }
    }
}
