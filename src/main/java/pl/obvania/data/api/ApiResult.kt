/*
 * Lets callers pass one value that is a decoded payload, a failure or a loading state.
 */
package pl.obvania.data.api

/**
 * Result of a call to the station's servers: exactly these three cases, which `when` blocks list
 * without an else.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data object Failure : ApiResult<Nothing>()
    data object Loading : ApiResult<Nothing>()
}
