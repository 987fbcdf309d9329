package com.selrerix.network_module.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.selrerix.network_module.NetworkModule

/**
 * Reads the app's default shared preferences, where the app keeps the user's token, through the
 * context handed to NetworkModule.initialize.
 */
class TinyDB private constructor(private val preferences: SharedPreferences) {

    /**
     * Returns "" when the key is absent.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    companion object {
        /**
         * Looked up on each use, so it follows the context last handed to NetworkModule.
         */
        val instance: TinyDB
            get() = TinyDB(PreferenceManager.getDefaultSharedPreferences(NetworkModule.networkModule.getContext()))
    }
}
