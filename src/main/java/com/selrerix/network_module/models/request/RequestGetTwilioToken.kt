/*
 * Sends a device id with device_type, which defaults to "android" unless the caller passes another
 * value.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestGetTwilioToken(
    @Json(name = "device_id")
    val deviceId: String? = null,
    @Json(name = "device_type")
    val deviceType: String? = "android"
)
