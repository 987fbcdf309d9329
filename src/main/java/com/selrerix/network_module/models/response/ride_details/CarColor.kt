/*
 * Holds one string from the JSON key "name"; null when the key is missing.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

data class CarColor(
    @Json(name = "name")
    val name: String? = null
)
