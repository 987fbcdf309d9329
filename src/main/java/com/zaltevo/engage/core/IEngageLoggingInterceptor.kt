package com.zaltevo.engage.core

/**
 * Receives the SDK's log calls in place of android.util.Log once set through L.setInterceptor.
 * priority is one of android.util.Log's levels.
 */
interface IEngageLoggingInterceptor {
    fun log(priority: Int, tag: String, message: String?, t: Throwable?)
}
