/*
 * Moshi model of one driver position record. It is also Parcelable, so it can travel in Android
 * Bundles and Intents.
 */
package com.selrerix.network_module.models.response.ride_details

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Coordinates arrive as strings, so callers must convert lat and long before doing any math with
 * them. Every field defaults to null.
 */
@Parcelize
data class DriverLocation(
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "driver_id")
    val driverId: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "lat")
    val lat: String? = null,
    @Json(name = "long")
    val long: String? = null
) : Parcelable
