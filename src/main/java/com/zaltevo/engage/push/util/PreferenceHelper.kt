/*
 * Stores an access token with the time it was saved and returns it only while it is at most ten
 * minutes old; initPrefs must run first, since every read and write uses the lateinit context.
 */
package com.zaltevo.engage.push.util

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

internal object PreferenceHelper {
    private const val ENGAGE_SHARED_PREFERENCES_KEY: String = "pushlib_storage"
    private const val KEY_TOKEN = "access_token"
    private const val KEY_TOKEN_TIME = "access_token_time"
    private lateinit var context: Context

    internal fun initPrefs(context: Context) {
        this.context = context
    }

    private fun getPrefs(): SharedPreferences {
        return context.applicationContext.getSharedPreferences(ENGAGE_SHARED_PREFERENCES_KEY, 0)
    }

    fun setToken(token: String?) {
        // The save time is refreshed even when the token is null.
        this.setTokenRetrievedTime()
        getPrefs().edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(): String? {
        val tenMinAgoMills = TimeUnit.MINUTES.toMillis(10)
        // With no saved time the default 0 makes the age exceed ten minutes, so null is returned.
        return if ((System.currentTimeMillis() - this.getTokenRetrievedTime()) <= tenMinAgoMills) {
            getPrefs().getString(KEY_TOKEN, null)
        } else {
            null
        }
    }

    private fun setTokenRetrievedTime() {
        val currentMillis: Long = System.currentTimeMillis()
        getPrefs().edit().putLong(KEY_TOKEN_TIME, currentMillis).apply()
    }

    private fun getTokenRetrievedTime(): Long {
        return getPrefs().getLong(KEY_TOKEN_TIME, 0)
    }
}
