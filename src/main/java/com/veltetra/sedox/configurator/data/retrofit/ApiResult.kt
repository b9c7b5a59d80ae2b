package com.veltetra.sedox.configurator.data.retrofit

/**
 * What a SedoxApi call gives back: the body, an HTTP error, or the exception that stopped the call.
 */
sealed interface ApiResult<out T> {
    data class Success<T>(val data: T?) : ApiResult<T>
    data class Error(val code: Int, val message: String?) : ApiResult<Nothing>
    data class Exception(val throwable: Throwable) : ApiResult<Nothing>
}
