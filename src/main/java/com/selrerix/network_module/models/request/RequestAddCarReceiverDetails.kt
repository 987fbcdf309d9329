/*
 * Request body naming who receives the car for a given ride, serialized by Moshi.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers may set only some of them.
 */
data class RequestAddCarReceiverDetails(
    @Json(name = "receiver_fullname") val receiverFullName :String? = null,
    @Json(name = "receiver_country_code") val receiverCountryCode :String? = null,
    @Json(name = "receiver_phone_no") val receiverPhoneNumber :String? = null,
    @Json(name = "ride_id") val rideId :Int? = null
)
