/*
 * Holds one recent location from a response: its id, full and short address, string coordinates
 * and city name.
 */
package com.selrerix.network_module.models.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The JSON key long keeps the property name long, and every field defaults to null.
 */
@Parcelize
data class RecentLocationX(

    @Json(name = "full_address")
    val fullAddress: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "lat")
    val lat: String? = null,

    @Json(name = "long")
    val long: String? = null,

    @Json(name = "short_address")
    val shortAddress: String? = null,

    @Json(name = "ride_city_name")
    val rideCityName: String? = null
) : Parcelable
