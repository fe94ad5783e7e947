package pl.obvania.infrastructure.repositories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.obvania.StationRule
import pl.obvania.data.api.ApiResult
import pl.obvania.infrastructure.hiltModules.RoomHiltModule
import pl.obvania.utils.Consts

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    @get:Rule
    val station = StationRule()

    /**
     * Casts to Success. An ApiResult.Failure throws ClassCastException, which fails the test.
     */
    private fun <T> ApiResult<T>.success(): T = (this as ApiResult.Success).value

    @Test
    fun channelListHoldsTheMainStationAndItsFeeds() = runBlocking {
        val channels = ChannelsRepository(station.apiService()).getChannels().success()
        assertEquals(7, channels.size)
        val main = channels.single { it.node_id == Consts.MAIN_CHANNEL_ID }
        assertEquals("${station.server.baseUrl()}/reader/var/station.json", main.rds)
        assertTrue(channels.all { it.stream.startsWith(station.server.baseUrl()) })
    }

    @Test
    fun latestPodcastsAreTheThreeNewestWithAStreamPerProgrammeNewestFirst() = runBlocking {
        val podcasts = PodcastRepository(station.apiService()).getLatestPodcasts().success().data
        // Exact order: the three newest episodes of each programme that have a stream, newest
        // first.
        assertEquals(
            listOf("4009", "4001", "4007", "4005", "4006", "4004", "4014", "4013", "4002", "4008", "4015"),
            podcasts.map { it.node_id }
        )
    }

    @Test
    fun programmePodcastsAreThatProgrammesEpisodesWithAStream() = runBlocking {
        val repository = PodcastRepository(station.apiService())
        assertEquals(listOf("4007", "4002", "4015"), repository.getPodcastsByProgram("3002").success().data.map { it.node_id })
        // An unknown programme gives Success with an empty list, not Failure.
        assertEquals(emptyList<String>(), repository.getPodcastsByProgram("9999").success().data)
        assertEquals(5, repository.getProgramsOfPodcasts().success().size)
    }

    @Test
    fun newsCategoryIsMappedToNewsModels() = runBlocking {
        val news = NewsRepository(station.apiService()).getCategoryNews(Consts.MUSIC_NEWS_URL).success()
        assertEquals(6, news.size)
        val first = news.first()
        assertEquals("muzyka", first.category)
        assertEquals("${station.server.baseUrl()}/news/muzyka/1", first.link)
        assertTrue(first.imageUrl!!.endsWith(".png"))
        // A category URL that yields no news maps to ApiResult.Failure instead of throwing.
        assertEquals(ApiResult.Failure, NewsRepository(station.apiService()).getCategoryNews("https://www.station.example/externals/xml/none.json"))
    }

    @Test
    fun votesAreSentCountedAndLimitedToFiveADay() = runBlocking {
        // The app's own database comes from the Room module. Votes persist in it until close.
        val database = RoomHiltModule.provideApplicationDatabase(ApplicationProvider.getApplicationContext())
        val repository = ChartRepository(station.apiService(), RoomHiltModule.provideUserVoteDao(database))
        val chart = repository.getChart().success()
        assertEquals(10, chart.chartVotingPositions.size)
        val id = chart.chartVotingPropositions.first().cvp_id

        // An unknown track id gives -1.
        assertEquals(-1, repository.voteForTrack("no-such-track"))
        // Each vote returns the day's running count, from 1 to 5.
        assertEquals(listOf(1, 2, 3, 4, 5), (1..5).map { repository.voteForTrack(id) })
        assertEquals(false, repository.canVote.first())
        // A sixth vote returns 5 and the server's count stays at 5, so the refused vote never
        // reaches it.
        assertEquals(5, repository.voteForTrack(id))
        assertEquals(5, station.server.votes(id))
        database.close()
    }

    @Test
    fun historyOfAnHourDropsSongsWithoutArtist() = runBlocking {
        // The hour-0 page of today, given as a "yyyy-MM-dd 00:00:00" string.
        val songs = ChannelsRepository(station.apiService()).getHistoryChannel("${LocalDate.now()} 00:00:00", 0)
        assertTrue(songs.isNotEmpty())
        assertTrue(songs.all { it.hour == 0 && it.rds_artist.isNotEmpty() })
        // The first song of the hour kept after the artistless songs are dropped.
        assertEquals("1001", songs.first().rds_song_id)
    }
}
