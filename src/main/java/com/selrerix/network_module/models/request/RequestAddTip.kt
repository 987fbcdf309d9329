/*
 * Request body adding a whole-number tip amount to a ride.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestAddTip(
    @Json(name = "ride_id") val rideId :Int? = null,
    @Json(name = "amount") val amount :Int? = null
)
