/*
 * Maps one JSON object holding a city id, a day name, a from/to time window kept as strings, a
 * status and a surge percentage. Every field defaults to null when its key is absent.
 */
package com.selrerix.network_module.models.response.services

import com.squareup.moshi.Json

data class Details(

    @Json(name = "city_id")
    val cityId: Int? = null,

    @Json(name = "day_name")
    val dayName: String? = null,

    @Json(name = "from_time")
    val fromTime: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "status")
    val status: Boolean? = null,

    @Json(name = "surge_percentage")
    val surgePercentage: Int? = null,

    @Json(name = "to_time")
    val toTime: String? = null
)
