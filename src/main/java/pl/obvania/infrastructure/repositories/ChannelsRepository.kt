/*
 * Fetches channel, history, program and RDS data through ApiService, wrapping each call with
 * safeApiCall from BaseRepository. History is handled differently: the response is JSONP text that
 * toHistoryData unwraps and parses into History objects. getHistoryChannel then keeps only entries
 * for the requested hour with a non-empty artist, and returns a plain list instead of an
 * ApiResult.
 */
package pl.obvania.infrastructure.repositories

import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import pl.obvania.data.api.ApiResult
import pl.obvania.data.api.ApiService
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.model.history.History
import pl.obvania.data.model.swipedInfo.RadioProgramItem

class ChannelsRepository @Inject constructor(private val apiService : ApiService) : BaseRepository() {

    // Funkcja prywatna konwertująca Response Body na listę obiektów History
    private fun ResponseBody.toHistoryData(): List<History> {
        return try {
            // Celem jest odrzucenie początkowej części
            // Robimy to za pomocą metod z String'a
            val body = this.string()
            // For a body like jsonData({...}), this keeps everything after the prefix and drops
            // the final closing parenthesis, leaving the JSON object.
            val json = body.substringAfter("jsonData(").dropLast(1)
            val list = ArrayList<History>()
            // Only the first inner array of messages is read.
            val jsonArray = JSONObject(json).getJSONArray("messages").getJSONArray(0)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val history =
                    History(
                        obj.getString("img"),
                        obj.getString("rds_artist"),
                        obj.getString("rds_duration"),
                        obj.getString("rds_end"),
                        obj.getString("rds_song_id"),
                        obj.getString("rds_start"),
                        obj.getString("rds_title")
                    )
                list.add(history)
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse error yields an empty list, so safeApiCall still reports Success.
            emptyList()
        }
    }

    suspend fun getChannels(): ApiResult<List<Channel>> {
        return safeApiCall { apiService.getChannels("https://player.station.example/api/channels/(station)/antyradio") }
    }

    suspend fun getHistoryChannel(date: String, hour: Int): List<History> {
        // The lowercase placeholder date in the query is replaced with the given value, which sets
        // startDate.
        val url =
            "https://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=date&emitter=antyradio&trackCount=20&callback=jsonData".replace(
                "date",
                date
            )
        val result = safeApiCall { apiService.getHistoryChannel(url).toHistoryData() }
        return when (result) {
            is ApiResult.Success -> {
                result.value.filter { it.hour == hour }
                            .filter { it.rds_artist.isNotEmpty() }
            }
            else -> {
                // A failed request gives the same empty list as a request with no matching
                // entries.
                emptyList()
            }
        }
    }

    suspend fun getRadioProgramsList(): ApiResult<List<RadioProgramItem>> {
        return safeApiCall { apiService.getOnRadioProgram() }
    }

    /**
     * The body is returned unparsed.
     */
    suspend fun getRds(url : String) : ApiResult<ResponseBody> {
        return safeApiCall {
            apiService.getRds(url)
        }
    }
}
