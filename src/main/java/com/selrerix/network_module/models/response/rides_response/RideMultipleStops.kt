package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A stop on the way; lat and long stay strings, as in the request's Stop.
 */
@Parcelize
data class RideMultipleStops(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "lat")
    val lat: String? = null,
    @Json(name = "long")
    val long: String? = null
) : Parcelable
