package com.selrerix.network_module.repository

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selrerix.network_module.NetworkModule
import com.selrerix.network_module.utils.Enums
import com.selrerix.network_module.utils.TinyDB
import com.selrerix.network_module.utils.Constants
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Keeps one RetrofitAPI per base URL string, so enum entries sharing a URL also share the
 * instance, client and interceptors.
 */
object RetrofitBuilderForSomeAPI {
    //um mapa em b ara armazenar os diferentes objetos retrofit. (UM OBJ RETROFIT= UMA BASEURL.
    private val retrofitHashMap: HashMap<String, RetrofitAPI> = hashMapOf()
    /**
     * Returns the cached instance for this URL, building and storing it on first use.
     */
    @Synchronized
    fun getRetrofitInstance(url: Enums.RetrofitBaseUrl): RetrofitAPI {

        val baseUrl = url.baseUrl
        if (retrofitHashMap.containsKey(baseUrl) && retrofitHashMap[baseUrl] != null) {
            return retrofitHashMap[baseUrl]!!
        } else {
            synchronized(this) {
                // Retrofit uses the first converter that accepts a type, so scalars handles String
                // and primitive bodies as plain text and Moshi gets the rest.
                val retrofit = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .addCallAdapterFactory(CoroutineCallAdapterFactory())
                        .client(
                                getOkHttpClient(
                                        NetworkModule.networkModule.getContext(),
                                        enableNetworkInterceptor(baseUrl)))
                        .build()
                        .create(RetrofitAPI::class.java)

                retrofitHashMap[baseUrl] = retrofit
                return retrofit
            }
        }
    }


    // The custom network interceptor is only added for the main BASE_URL
    private fun enableNetworkInterceptor(baseUrl: String) =
            baseUrl == Enums.RetrofitBaseUrl.BASE_URL.baseUrl


    /**
     * The Kotlin adapter factory builds adapters by reflection, so data classes need no generated
     * adapters and keep their constructor defaults.
     */
    private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()


    /**
     * chuckerListener decides whether CustomNetworkInterceptor is installed; without it only the
     * timeouts apply.
     */
    private fun getOkHttpClient(
        context: Context,
        chuckerListener: Boolean
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = Constants.LOG_LEVEL_API

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(Constants.LONG_API_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constants.LONG_API_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Constants.LONG_API_WRITE_TIMEOUT, TimeUnit.SECONDS)

        val chucker = chuckerInterceptor(context)

        if (chuckerListener) {
            // As a network interceptor it runs for each request actually sent, including redirect
            // follow-ups.
            httpClient.addNetworkInterceptor(
                CustomNetworkInterceptor(
                    context
                )
            )
        }
        return httpClient
            .build()
    }

    private fun chuckerInterceptor(context: Context): ChuckerInterceptor {

        // Create the Collector
        val collector = ChuckerCollector(
            context = context,
            // Toggles visibility of the notification
            showNotification = true,
            // Allows to customize the retention period of collected data
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )

        // Create the Interceptor
        val chuckerInterceptor: ChuckerInterceptor = ChuckerInterceptor.Builder(context)
            // The previously created Collector
            .collector(collector)
            // The max body content length in bytes, after this responses will be truncated.
            .maxContentLength(250_000L)
            // List of headers to replace with ** in the Chucker UI
            .redactHeaders("Auth-Token", "Bearer")
            // Read the whole response body even when the client does not consume the response completely.
            // This is useful in case of parsing errors or when the response body
            // is closed before being read like in Retrofit with Void and Unit types.
            .alwaysReadResponseBody(true)
            .build()

        return chuckerInterceptor
    }


    /**
     * Adds the user's bearer token and fixed device and app headers to every outgoing request.
     */
    internal class CustomNetworkInterceptor(private val context: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val tinyDB = TinyDB.instance
            if (tinyDB.getString(Enums.TinyDBKeys.LOCALE.key).isEmpty()) {
            }


            val authToken: String? = tinyDB.getString(Enums.TinyDBKeys.TOKEN_USER.key)
            // A "@" header marks requests that must not carry the user token
            val hasToken = request.header("@")
            val customRequest: Request.Builder = request.newBuilder()
            // Authorization is added only when the request has no "@" marker and the stored token
            // is not empty.
            if(hasToken == null && authToken.equals("",ignoreCase = true).not()) {
                customRequest.addHeader("Authorization", "Bearer $authToken")
            }
            // addHeader appends, so a header the caller already set is sent twice. The "@" marker
            // is stripped here so it never reaches the server, and the original method and body
            // are kept.
            val response = chain.proceed(
                    customRequest
                            .addHeader("x-device-type", "android")
                            .addHeader("api-token", "YOUR_API_TOKEN")
                            .addHeader("x-app-name", "passenger_app")
                            .addHeader("x-app-version", "4.8.3")
                            .addHeader("x-device-model", android.os.Build.MODEL)
                            .addHeader("x-device-brand", android.os.Build.MANUFACTURER)
                            .addHeader("x-os-version", android.os.Build.VERSION.RELEASE.toString())
                            .removeHeader("@")
                            .method(request.method, request.body)
                            .build()
            )
            if (!response.isSuccessful) {
                response.isSuccessful
            }
            // Every response is passed back unchanged, so callers handle error status codes
            // themselves.
            return response
        }

    }
}
