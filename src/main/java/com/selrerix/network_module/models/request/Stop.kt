/*
 * Carries one ride stop in a request body, mapped by Moshi to snake_case JSON keys.
 */
package com.selrerix.network_module.models.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Coordinates are kept as strings, and every field defaults to null.
 */
@Parcelize
data class Stop(

    @Json(name = "address")
    val address: String? = null,

    @Json(name = "lat")
    val rideStartLat: String? = null,

    @Json(name = "long")
    val rideStartLong: String? = null,

    @Json(name = "address_shortname")
    val addressShortName: String? = null,

    @Json(name = "city_name")
    val cityName: String? = null
) : Parcelable
