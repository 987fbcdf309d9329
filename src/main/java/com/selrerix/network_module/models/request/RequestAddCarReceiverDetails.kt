package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestAddCarReceiverDetails(
    @Json(name = "receiver_fullname") val receiverFullname :String? = null,
    @Json(name = "receiver_country_code") val recieverCountryCode :String? = null,
    @Json(name = "receiver_phone_no") val recieverPhoneNo :String? = null,
    @Json(name = "ride_id") val rideId :Int? = null
)
