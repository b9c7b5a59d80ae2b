/*
 * Returns null for any return type that is not Call<ApiResult<X>>, which lets Retrofit try its
 * other adapters. For a match, it tells Retrofit to convert bodies to X and wraps each call in
 * ApiResultCall. ApiResultCall forwards everything to the real call and turns every outcome into a
 * successful Response that holds an ApiResult, with HTTP answers converted by toApiResult.
 */
package com.veltetra.sedox.configurator.data.retrofit

import com.veltetra.sedox.configurator.data.ErrorType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets suspend functions of SedoxApi return ApiResult: Retrofit asks for a Call<ApiResult<T>>, and
 * the call never fails, it answers Success, Error (HTTP status, worded by ErrorType) or Exception.
 */
class ApiResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Both checks are needed: the raw type must be Call, and it must carry a type argument to
        // unwrap.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) return null
        // Example: Call<ApiResult<List<Dto>>> gives bodyType List<Dto>, which is the type the
        // converter parses.
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }
}

private class ApiResultCall<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // HTTP error statuses arrive here too and are passed on as a successful Response
                // whose body is an Error.
                callback.onResponse(this@ApiResultCall, Response.success(response.toApiResult()))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network and parsing failures become Exception, so the caller's callback never
                // receives onFailure.
                callback.onResponse(this@ApiResultCall, Response.success(ApiResult.Exception(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> = Response.success(
        try {
            delegate.execute().toApiResult()
        } catch (e: Exception) {
            ApiResult.Exception(e)
        }
    )

    /**
     * The copy wraps a cloned delegate, so it keeps the ApiResult conversion.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

/**
 * Example: a 404 gives Error(404, ErrorType's message for 404), or the response's status message
 * if fromStatusCode returns null. A 2xx response with no body gives Success(null).
 */
internal fun <T> Response<T>.toApiResult(): ApiResult<T> =
    if (isSuccessful) ApiResult.Success(body())
    else ApiResult.Error(code(), ErrorType.fromStatusCode(code())?.message ?: message())
