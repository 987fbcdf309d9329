/*
 * Moshi request body holding a ride_id and optional cancel_reason, both defaulting to null.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestRideCancel(
    @Json(name = "cancel_reason") val cancelReason: String? = null,
    @Json(name = "ride_id") val rideId: Int? = null,
)
