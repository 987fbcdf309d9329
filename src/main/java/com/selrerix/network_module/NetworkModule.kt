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

    fun getBaseUrl() = "https://api.rideservice.example/api/v1/"

    companion object {
        /**
         * Lazily created once and shared by all callers.
         */
        val networkModule: NetworkModule by lazy {
            NetworkModule()
        }
    }
}
