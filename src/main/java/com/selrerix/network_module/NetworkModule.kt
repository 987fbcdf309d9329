package com.selrerix.network_module

import android.content.Context

class NetworkModule private constructor() {

    private lateinit var mContext: Context

    /**
     * Throws UninitializedPropertyAccessException if initialize has not been called yet.
     */
    fun getContext() = mContext

    fun initialize(context: Context) {
        this.mContext = context
    }

    /**
     * The system property backend.url, when set, points every REST call at another server.
     */
    fun getBaseUrl(): String = System.getProperty("backend.url") ?: "https://api.rideservice.example/api/v1/"

    companion object {
        /**
         * Lazily created once and shared by all callers.
         */
        val networkModule: NetworkModule by lazy {
            NetworkModule()
        }
    }
}
