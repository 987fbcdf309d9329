package production.zofeur.customer.views.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import production.zofeur.customer.views.ApplicationClass

/**
 * The app's small settings store (login token, chosen card and car, driver name and picture) in
 * the default shared preferences, so it outlives the process. A missing String reads as "".
 */
class TinyDB private constructor(private val preferences: SharedPreferences) {

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    companion object {
        @Volatile
        private var tinyDB: TinyDB? = null

        /** Follows the current application's preferences, so a new application gets its own store. */
        @JvmStatic
        fun getInstance(): TinyDB = synchronized(this) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationClass.application.applicationContext)
            tinyDB?.takeIf { it.preferences === preferences } ?: TinyDB(preferences).also { tinyDB = it }
        }
    }
}
