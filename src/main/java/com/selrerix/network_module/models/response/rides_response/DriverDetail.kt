package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The ride's "driver" object as the ride list gives it.
 */
@Parcelize
data class DriverDetail(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "driver_picture")
    val driverPicture: String? = null
) : Parcelable
