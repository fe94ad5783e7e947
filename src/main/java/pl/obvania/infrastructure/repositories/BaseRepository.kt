/*
 * Runs a suspending call on the IO dispatcher and maps its result, or any thrown Throwable, to an
 * ApiResult.
 */
package pl.obvania.infrastructure.repositories

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.obvania.data.api.ApiResult

abstract class BaseRepository {
    /**
     * Wrapuje suspending functions
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                throwable.message?.let { Log.d("Retrofit_error", it) }
                // Failure holds no cause; a non-null message is only logged.
                ApiResult.Failure
            }
        }
    }
}
