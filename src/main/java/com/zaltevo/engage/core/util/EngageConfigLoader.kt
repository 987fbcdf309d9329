/*
 * Reads a JSON configuration file from the app's assets, checks its ConfigVersion against a fixed
 * list of supported versions, and returns five settings as an SDKConfigData. loadConfig drives the
 * whole flow, and getRequiredString turns a missing key into an EngageConfigException, while an
 * unsupported version raises a JSONException instead.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import com.zaltevo.engage.core.util.exception.EngageConfigException
import org.json.JSONException
import org.json.JSONObject

internal object EngageConfigLoader {
    fun loadConfig(
        context: Context,
        fileName: String,
    ): SDKConfigData {
        val assetManager = context.assets
        // AssetManager.open throws IOException when no asset has this name, and that exception
        // propagates to the caller.
        val inputStream = assetManager.open(fileName)

        // The file is read in one call into a buffer sized from available(), and then the stream
        // is closed.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()

        val jsonString = String(buffer, Globals.UTF8)
        val topLevelJson = JSONObject(jsonString)
        val configVersion = topLevelJson.getString("ConfigVersion")
        // Only "3.0" passes, so a file with "2.0" throws a JSONException naming ConfigVersion and
        // the file. A missing ConfigVersion fails one line earlier, as a JSONException from
        // getString.
        if (!VALID_CONFIG_VERSIONS.contains(configVersion)) {
            throw JSONException("$ENGAGE_CONFIG_FIELD_CONFIG_VERSION field in $fileName is not supported")
        }

        // Each required key goes through getRequiredString, so the first absent key aborts with an
        // EngageConfigException.
        return SDKConfigData(
            configVersion = topLevelJson.getRequiredString(ENGAGE_CONFIG_FIELD_CONFIG_VERSION),
            endPoint = topLevelJson.getRequiredString(ENGAGE_CONFIG_FIELD_ENDPOINT),
            appId = topLevelJson.getRequiredString(ENGAGE_CONFIG_FIELD_APP_ID),
            tokenType = topLevelJson.getRequiredString(ENGAGE_CONFIG_FIELD_TOKEN_TYPE),
            verificationType = topLevelJson.getRequiredString(ENGAGE_CONFIG_FIELD_VERIFICATION_TYPE),
        )
    }

    // Returns the value mapped by [field] if it exists and corresponds to a string value,
    // otherwise throws an [EngageConfigException].
    fun JSONObject.getRequiredString(field: String) =
        try {
            getString(field)
        } catch (e: JSONException) {
            throw EngageConfigException("$field field is not found in Engage configuration.")
        }

    internal data class SDKConfigData(
        val configVersion: String,
        val endPoint: String,
        val appId: String,
        val tokenType: String,
        val verificationType: String,
    )

    private const val ENGAGE_CONFIG_FIELD_ENDPOINT = "EngageEndpoint"
    const val ENGAGE_CONFIG_FIELD_CONFIG_VERSION = "ConfigVersion"
    private const val ENGAGE_CONFIG_FIELD_APP_ID = "EngageAppId"
    private const val ENGAGE_CONFIG_FIELD_TOKEN_TYPE = "EngageTokenType"
    private const val ENGAGE_CONFIG_FIELD_VERIFICATION_TYPE = "EngageVerificationType"

    private val VALID_CONFIG_VERSIONS =
        listOf(
            "3.0",
        )
}
