/*
 * Maps the has_drivers, ride_id and channel_name keys of a reply onto nullable fields.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseCreateRide(

	@Json(name = "has_drivers")
	val hasDrivers: Boolean? = null,

	@Json(name = "ride_id")
	val rideId: Int? = null,

	@Json(name = "channel_name")
	val channelName: String? = null
)
