/*
 * Retrofit interface: each suspend function makes one GET and returns the body decoded by the
 * configured converter. Functions taking @Url use the full address given at call time. Those with
 * a path from Consts resolve it against the Retrofit base URL, and Retrofit fills the named
 * placeholder from the @Path argument.
 */
package pl.obvania.data.api

import okhttp3.ResponseBody
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.model.chart.Chart
import pl.obvania.data.model.chart.Vote
import pl.obvania.data.model.news.CategoryNews
import pl.obvania.data.model.podcast.Podcasts
import pl.obvania.data.model.podcast.RadioPrograms
import pl.obvania.data.model.swipedInfo.RadioProgramItem
import pl.obvania.utils.Consts
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The station's endpoints. Most callers pass the whole address; the others take it from Consts.
 */
interface ApiService {
    @GET
    suspend fun getChannels(@Url url: String): List<Channel>

    /**
     * JSONP, jsonData({...}); ChannelsRepository turns it into [History] entries.
     */
    @GET
    suspend fun getHistoryChannel(@Url url: String): ResponseBody

    @GET(Consts.ON_RADIO_URL)
    suspend fun getOnRadioProgram(): List<RadioProgramItem>

    /**
     * Returned undecoded, so the caller reads the now-playing feed itself.
     */
    @GET
    suspend fun getRds(@Url url: String): ResponseBody

    @GET
    suspend fun getChart(@Url url: String): Chart

    /**
     * Retrofit puts the id argument into the {id} placeholder of Consts.VOTE_URL.
     */
    @GET(Consts.VOTE_URL)
    suspend fun getVote(@Path("id") id: String): Vote

    @GET
    suspend fun getCategoryNews(@Url uri: String): CategoryNews

    @GET
    suspend fun getLatestPodcasts(@Url url: String): Podcasts

    /**
     * The id argument fills the {node_id} placeholder of Consts.PODCASTS_BY_PROGRAM_URL.
     */
    @GET(Consts.PODCASTS_BY_PROGRAM_URL)
    suspend fun getPodcastsByProgram(@Path("node_id") id: String): Podcasts

    @GET
    suspend fun getPrograms(@Url url: String): List<RadioPrograms>
}
