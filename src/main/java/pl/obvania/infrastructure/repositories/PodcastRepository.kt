/*
 * Loads podcast lists and the program list through ApiService, each call wrapped by safeApiCall
 * into an ApiResult. Both podcast lists drop entries whose player has no stream. The latest list
 * then goes through filterForLatestByCategory before it is returned.
 */
package pl.obvania.infrastructure.repositories

import javax.inject.Inject
import pl.obvania.data.api.ApiResult
import pl.obvania.data.api.ApiService
import pl.obvania.data.model.podcast.Podcasts
import pl.obvania.data.model.podcast.RadioPrograms

class PodcastRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    // Keeps the 3 newest podcasts of each program, newest first overall
    private fun filterForLatestByCategory(podcasts: Podcasts): Podcasts {
        // Podcasts whose program or node_id is null all fall into one shared group, so together
        // they keep only three entries.
        val latestPodcasts = podcasts.data
            .groupBy { it.program?.node_id }
            .values
            .flatMap { programPodcasts -> programPodcasts.sortedByDescending { it.published_date }.take(3) }
            .sortedByDescending { it.published_date }
        return Podcasts(latestPodcasts)
    }

    suspend fun getLatestPodcasts(): ApiResult<Podcasts> = safeApiCall {
        val podcasts = apiService
            .getLatestPodcasts("https://player.radio.example/api/podcasts/getCurrentPodcastList/(station)/radio")
        // The stream filter runs before the per-program cut, so a podcast with no stream never
        // takes one of a program's three places.
        val filteredPodcasts = Podcasts(podcasts.data.filter { it.player.stream != null })
        filterForLatestByCategory(filteredPodcasts)
    }

    suspend fun getPodcastsByProgram(nodeId: String): ApiResult<Podcasts> = safeApiCall {
        val podcasts = apiService
            .getPodcastsByProgram(nodeId)
        Podcasts(podcasts.data.filter { it.player.stream != null })
    }

    suspend fun getProgramsOfPodcasts(): ApiResult<List<RadioPrograms>> = safeApiCall{
        apiService.getPrograms(
            "https://player.radio.example/api/podcasts/getProgramList/(station)/radio"
        )
    }
}
