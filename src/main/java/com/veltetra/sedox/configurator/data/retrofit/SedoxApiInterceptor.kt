package com.veltetra.sedox.configurator.data.retrofit

import com.veltetra.sedox.configurator.data.local.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the API for texts in the language saved in the settings; without one the request is sent
 * as it is. Runs on OkHttp's thread, so the blocking read of the preferences is allowed here.
 */
class SedoxApiInterceptor @Inject constructor(
    private val preferencesManager: PreferencesManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val language = runBlocking { preferencesManager.appPreferences.first().language }
        val request = chain.request().newBuilder().apply {
            language?.let { header("Accept-Language", it) }
        }.build()
        return chain.proceed(request)
    }
}
