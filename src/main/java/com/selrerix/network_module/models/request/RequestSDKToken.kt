/*
 * Moshi request body carrying a single device_id, which defaults to null.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestSDKToken(
    @Json(name = "device_id") val deviceId: String? = null,
)
