/*
 * Keeps one OkHttp client, Gson instance and Retrofit builder for the library's lifetime, and
 * getApi turns them into an ApiInterface for a given base URL. Each getApi call builds a new
 * Retrofit and a new proxy but reuses the same client and converter.
 */
package com.zaltevo.engage.push.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Network factory for retrofit
 */
internal object NetworkConnectionFactory {

    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor(
            HttpLoggingInterceptor.Logger() {}
    ).apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * A stalled connect, read or write fails after 60 seconds and reaches the caller's onFailure.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
    }.build()

    /**
     * Lenient mode lets Gson accept JSON that is not strictly well formed.
     */
    private val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

    private val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * baseUrl is set on the shared builder before each build.
     */
    fun getApi(baseUrl: String): ApiInterface {
        return retrofit.baseUrl(baseUrl).build()
                .create(ApiInterface::class.java)
    }
}
