/*
 * Loads the library configuration from a JSON asset into a cached field and serves it through
 * config, which throws until getJsonDataFromAsset has stored a result; reloading replaces the
 * cached value.
 */
package com.zaltevo.engage.push.util

import android.content.Context
import com.zaltevo.engage.push.data.PushLibConfig
import com.zaltevo.engage.push.exception.PushLibConfigException
import com.google.gson.Gson
import java.io.IOException

internal object PushLibConfigUtil {
    private var pushLibConfig: PushLibConfig? = null
    private var filename: String = "pushlib-config.json"

    @Throws(PushLibConfigException::class)
    fun getJsonDataFromAsset(context: Context) {
        val gson = Gson()
        try {
            val jsonString: String =
                context.assets.open(filename).bufferedReader().use { it.readText() }
            // Gson returns null for an empty file, which leaves pushLibConfig null so a later
            // config read throws "Configuration not found".
            pushLibConfig = gson.fromJson(jsonString, PushLibConfig::class.java)
            // The system property engage.url, where set, points the service's base URL elsewhere.
            System.getProperty("engage.url")?.let { pushLibConfig = pushLibConfig?.copy(baseUrl = it) }
        } catch (ioException: IOException) {
            // Only IOException, such as a missing asset, is converted here; a Gson parse error is
            // unchecked and propagates unchanged.
            ioException.printStackTrace()
            throw PushLibConfigException(
                ioException.message ?: ioException.localizedMessage
                ?: "Error reading pushlib-config.json"
            )
        }
    }

    @get:Throws(PushLibConfigException::class)
    val config: PushLibConfig get() {
        if (pushLibConfig != null) {
            return pushLibConfig!!
        } else {
            throw PushLibConfigException("Configuration not found")
        }
    }
}
