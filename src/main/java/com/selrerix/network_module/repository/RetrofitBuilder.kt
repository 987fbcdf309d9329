package com.selrerix.network_module.repository

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selrerix.network_module.NetworkModule
import com.selrerix.network_module.utils.Enums
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The default clients: one RetrofitAPI per base URL string, with OkHttp's default timeouts.
 * RetrofitBuilderForSomeAPI builds the long-timeout twin. Only the main BASE_URL client adds the
 * token and device headers; the Google clients send bare requests.
 */
object RetrofitBuilder {
    private val retrofitHashMap: HashMap<String, RetrofitAPI> = hashMapOf()

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @Synchronized
    fun getRetrofitInstance(url: Enums.RetrofitBaseUrl): RetrofitAPI {
        val baseUrl = url.baseUrl
        return retrofitHashMap.getOrPut(baseUrl) {
            val client = OkHttpClient.Builder()
            if (url == Enums.RetrofitBaseUrl.BASE_URL) {
                client.addNetworkInterceptor(
                    RetrofitBuilderForSomeAPI.CustomNetworkInterceptor(NetworkModule.networkModule.getContext()))
            }
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(client.build())
                .build()
                .create(RetrofitAPI::class.java)
        }
    }
}
