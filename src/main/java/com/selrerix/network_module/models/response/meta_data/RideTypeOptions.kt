package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

/**
 * Labels of the ride list's three types, keyed by the type number.
 */
data class RideTypeOptions(
    @Json(name = "1")
    val x1: String? = null,
    @Json(name = "2")
    val x2: String? = null,
    @Json(name = "3")
    val x3: String? = null
)
