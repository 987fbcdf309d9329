/*
 * Holds a single string read from the JSON key "name", null if absent.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

data class CarModel(
    @Json(name = "name")
    val name: String? = null
)
