/*
 * Describes one stop in a request that changes a ride's stops, pairing its id with coordinates and
 * an integer is_updated value.
 */
package com.selrerix.network_module.models.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null.
 */
@Parcelize
data class UpdatedStops(

        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "address")
        val address: String? = null,

        @Json(name = "lat")
        val rideStartLat: String? = null,

        @Json(name = "long")
        val rideStartLong: String? = null,

        @Json(name = "is_updated")
        val isUpdated: Int? = null
) : Parcelable
