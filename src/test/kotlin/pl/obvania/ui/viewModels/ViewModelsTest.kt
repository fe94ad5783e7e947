package pl.obvania.ui.viewModels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import pl.obvania.R
import pl.obvania.StationRule
import pl.obvania.data.api.ApiResult
import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager
import pl.obvania.infrastructure.hiltModules.RoomHiltModule
import pl.obvania.infrastructure.repositories.ChannelsRepository
import pl.obvania.infrastructure.repositories.ChartRepository
import pl.obvania.infrastructure.repositories.NewsRepository
import pl.obvania.ui.composables.navigation.TabItem
import pl.obvania.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    @get:Rule
    val station = StationRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun historyStepsBetweenMidnightAndThePresentHourShowingThatHoursSongs() {
        val viewModel = HistoryViewModel(ChannelsRepository(station.apiService()))
        val now = LocalTime.now().hour
        assertEquals(now, viewModel.timeSliderState.value)
        viewModel.increaseSliderTime()
        assertEquals(now, viewModel.timeSliderState.value)
        repeat(now + 1) { viewModel.decreaseSliderTime() }
        assertEquals(0, viewModel.timeSliderState.value)
        waitUntil("songs of midnight") { viewModel.historyChannel.value.firstOrNull()?.rds_start?.endsWith("00:00:00") == true }
        assertTrue(viewModel.historyChannel.value.all { it.hour == 0 && it.rds_artist.isNotEmpty() })
    }

    @Test
    fun voteMessagesTellVotesLeftTheLimitAndAnError() {
        val database = RoomHiltModule.provideApplicationDatabase(app)
        val viewModel = ChartViewModel(
            ChartRepository(station.apiService(), RoomHiltModule.provideUserVoteDao(database)), app, GemiusEventAudienceManager(app)
        )
        fun vote(id: String): String? {
            viewModel.clearToastMessage()
            viewModel.voteForTrack(id)
            waitUntil("vote message") { viewModel.toastMessage.value != null }
            return viewModel.toastMessage.value
        }
        assertEquals(app.getString(R.string.charts_error), vote("no-such-track"))
        assertEquals(app.resources.getQuantityString(R.plurals.number_of_votes, 4, 4), vote("5101"))
        repeat(3) { vote("5101") }
        assertEquals(app.getString(R.string.charts_full), vote("5101"))
        assertEquals(app.getString(R.string.charts_full), vote("5102"))
        assertEquals(5, station.server.votes("5101"))
        assertEquals(0, station.server.votes("5102"))
        assertTrue(ShadowLog.getLogsForTag("AudienceEvent").any { "VOTE_CHARTS=songId/5102" in it.msg })
        database.close()
    }

    @Test
    fun eachNewsTabShowsItsOwnCategory() {
        val viewModel = NewsViewModel(NewsRepository(station.apiService()), GemiusEventAudienceManager(app))
        val categories = listOf("filmy-i-seriale", "news", "muzyka", "radio")
        assertEquals(categories, TabItem.newsTabs.map { it.url.substringAfterLast('/').removeSuffix(".json") })
        for (tab in TabItem.newsTabs) {
            val state = viewModel.getState(tab.url)
            waitUntil("news of ${tab.tabName}") { state.value is ApiResult.Success }
            val category = tab.url.substringAfterLast('/').removeSuffix(".json")
            assertTrue((state.value as ApiResult.Success).value.all { it.category == category })
        }
    }
}
