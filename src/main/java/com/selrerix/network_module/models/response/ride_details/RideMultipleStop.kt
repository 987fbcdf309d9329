/*
 * One stop: id, address and coordinates, with lat and long kept as the strings the JSON gives.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

data class RideMultipleStop(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "lat")
    val lat: String? = null,
    @Json(name = "long")
    val long: String? = null
)
