/*
 * Builds the networking chain for Hilt as application-wide singletons: an OkHttp client carrying
 * SedoxApiInterceptor, a Retrofit instance on that client, and the SedoxApi implementation
 * generated from it. Each provider takes the previous one's output. As a result, every SedoxApi
 * call passes through the interceptor and timeouts, and its body goes through the lenient Gson
 * converter and ApiResultAdapterFactory.
 */
package com.veltetra.sedox.configurator.di

import com.google.gson.GsonBuilder
import com.veltetra.sedox.configurator.data.remote.api.SedoxApi
import com.veltetra.sedox.configurator.data.retrofit.ApiResultAdapterFactory
import com.veltetra.sedox.configurator.data.retrofit.SedoxApiInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hilt module that provides the HTTP client, Retrofit and [SedoxApi].
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Seconds, used for read and write only, so the connect timeout stays at OkHttp's default.
     */
    private const val TIMEOUT = 60L

    @Singleton
    @Provides
    fun provideOkHttpClient(
        sedoxApiInterceptor: SedoxApiInterceptor,
    ): OkHttpClient {
        // Created but never added to the client
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)

        return OkHttpClient.Builder().apply {
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            addInterceptor(sedoxApiInterceptor)
        }.build()
    }

    /**
     * The base URL can be replaced through the configurator.apiUrl system property, and Retrofit
     * rejects one that does not end in a slash. Lenient Gson tolerates loosely formed JSON, and
     * serializeNulls writes null fields into request bodies instead of dropping them.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("configurator.apiUrl", "https://api.service.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .serializeNulls()
                        .create()
                )
            )
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .build()


    @Singleton
    @Provides
    fun provideSedoxApi(retrofit: Retrofit): SedoxApi = retrofit.create(SedoxApi::class.java)
}
