package production.zofeur.customer.views

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import com.selrerix.network_module.NetworkModule
import production.zofeur.customer.views.models.language.LanguageJson

/**
 * The app's Application. It keeps itself and the screen texts where every screen reads them, so
 * it must finish onCreate before the first screen starts (the system runs it before any activity).
 */
class ApplicationClass : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        NetworkModule.networkModule.initialize(this)
        languageJson = loadLanguageJson()
    }

    /**
     * Reads the English texts bundled as the asset language.json. A missing or unreadable file
     * leaves the texts null, and every screen then keeps the texts its layout gives.
     */
    private fun loadLanguageJson(): LanguageJson? = try {
        assets.open(LANGUAGE_FILE).bufferedReader().use {
            Gson().fromJson(it, LanguageJson::class.java)
        }
    } catch (e: Exception) {
        Log.e("ApplicationClass", "language data not loaded", e)
        null
    }

    companion object {
        private const val LANGUAGE_FILE = "language.json"

        /** Set in onCreate, before any screen or service reads it. */
        @get:JvmName("application")
        lateinit var application: ApplicationClass
            private set

        /** Every text the screens show, read as languageJson or getLanguageJson(). */
        @get:JvmName("languageJson")
        var languageJson: LanguageJson? = null

        fun getApplication(): ApplicationClass = application

        fun getLanguageJson(): LanguageJson? = languageJson
    }
}
