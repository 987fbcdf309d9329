package com.selrerix.network_module.utils

import okhttp3.logging.HttpLoggingInterceptor

object Constants {
    val LOG_LEVEL_API = HttpLoggingInterceptor.Level.BODY

    // Seconds, for the clients that carry uploads and ride creation
    const val LONG_API_CONNECT_TIMEOUT = 120L
    const val LONG_API_READ_TIMEOUT = 120L
    const val LONG_API_WRITE_TIMEOUT = 120L
}
