package com.selrerix.network_module.utils

import com.selrerix.network_module.NetworkModule

object Enums {

    /**
     * One Retrofit instance per base URL. Each URL is read on use: a Java system property points it
     * at another server (backend.url through NetworkModule, directions.url, geocoding.url); unset,
     * the URL below is used. Each ends in "/", so the "json?" path lands after it.
     */
    enum class RetrofitBaseUrl(private val url: () -> String) {
        BASE_URL({ NetworkModule.networkModule.getBaseUrl() }),
        BASE_URL_MAP({ System.getProperty("directions.url") ?: "https://maps.googleapis.com/maps/api/directions/" }),
        BASE_URL_GEO_CODING({ System.getProperty("geocoding.url") ?: "https://maps.googleapis.com/maps/api/geocode/" });

        val baseUrl: String get() = url()
    }

    /**
     * Keys of the values the app stores in its preferences and this module reads back.
     */
    enum class TinyDBKeys(val key: String) {
        LOCALE("locale"),
        TOKEN_USER("token_user")
    }
}
