/*
 * Turns a now-playing response body into RdsData with org.json. A JSONP wrapper is stripped when
 * present, a now object with a title is required, and the other fields are read leniently. Any
 * failure to read or parse gives null after printing the stack trace.
 */
package pl.obvania.utils

import okhttp3.ResponseBody
import org.json.JSONObject
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.rds.NextSong
import pl.obvania.data.model.rds.Now
import pl.obvania.data.model.rds.RdsData

object RDSHelper {
    /**
     * This is matched only at the very start of the trimmed body, so leading whitespace is
     * tolerated but no other callback name is.
     */
    private const val JSONP_CALLBACK = "rdsData("

    /**
     * Reads a now-playing feed, plain JSON or wrapped as rdsData({...}). Returns null when the call
     * failed or the body is not such a feed.
     */
    fun parseRdsData(result: ApiResult<ResponseBody>): RdsData? {
        if (result !is ApiResult.Success) return null
        return try {
            // OkHttp's string() consumes the body, so the result can be read only once.
            val body = result.value.string().trim()
            val json = if (body.startsWith(JSONP_CALLBACK)) {
                // Keeps the text after the callback prefix up to the last ')', so
                // rdsData({"now":{}}); yields {"now":{}}.
                body.removePrefix(JSONP_CALLBACK).substringBeforeLast(')')
            } else {
                body
            }
            val rds = JSONObject(json)
            // getJSONObject here and getString for the title throw when now or its title is
            // missing, and the catch then returns null.
            val now = rds.getJSONObject("now")
            // startDate and img become null when their key is absent or JSON null, while the other
            // missing fields become empty strings through optString.
            RdsData(
                now = Now(
                    artist = now.optString("artist"),
                    duration = now.optString("duration"),
                    endDate = now.optString("endDate"),
                    id = now.optString("id"),
                    startDate = if (now.isNull("startDate")) null else now.optString("startDate"),
                    title = now.getString("title"),
                    img = if (now.isNull("img")) null else now.optString("img")
                ),
                next1 = rds.optJSONObject("next1")?.toNextSong(),
                next2 = rds.optJSONObject("next2")?.toNextSong()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun JSONObject.toNextSong() = NextSong(
        artist = optString("artist"),
        duration = optString("duration"),
        endDate = optString("endDate"),
        id = optString("id"),
        startDate = optString("startDate"),
        title = optString("title")
    )
}
