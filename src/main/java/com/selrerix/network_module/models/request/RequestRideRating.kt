/*
 * Moshi request body rating a ride by ride_id, with a numeric rating and customer_notes, all
 * nullable.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestRideRating(
    @Json(name = "customer_notes") val customerNotes: String? = null,
    @Json(name = "rating") val rating: Int? = null,
    @Json(name = "ride_id") val rideId: Int? = null,
)
