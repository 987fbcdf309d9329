/*
 * The Kotlin property is named locationId, but Moshi writes it under the JSON key ride_id.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestReCreateRide(
    @Json(name = "ride_id")
    val locationId: Int? = null
)
