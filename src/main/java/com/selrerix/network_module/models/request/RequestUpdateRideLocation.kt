/*
 * Describes a ride's new end address, end coordinates and stop list as a Moshi-mapped request
 * body.
 */
package com.selrerix.network_module.models.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestUpdateRideLocation(
    @Json(name = "ride_id")
    var rideId: String? = null,
    @Json(name = "ride_end_address")
    var rideEndAddress: String? = null,
    @Json(name = "ride_end_lat")
    var rideEndLat: String? = null,
    @Json(name = "ride_end_long")
    var rideEndLong: String? = null,
    @Json(name = "stops")
    var stops: List<UpdatedStops>? = null
): Parcelable
