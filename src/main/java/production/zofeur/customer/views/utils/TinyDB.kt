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

        @JvmStatic
        fun getInstance(): TinyDB = tinyDB ?: synchronized(this) {
            tinyDB ?: TinyDB(
                PreferenceManager.getDefaultSharedPreferences(ApplicationClass.application.applicationContext)
            ).also { tinyDB = it }
        }
    }
}
