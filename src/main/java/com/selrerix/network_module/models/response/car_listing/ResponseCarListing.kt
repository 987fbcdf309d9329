/*
 * Maps a JSON object's "cars" array to a nullable list through Moshi.
 */
package com.selrerix.network_module.models.response.car_listing

import com.squareup.moshi.Json

data class ResponseCarListing(
    @Json(name = "cars") val cars: List<Car>? = null
)
