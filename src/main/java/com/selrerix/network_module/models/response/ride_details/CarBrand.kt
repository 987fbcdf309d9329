/*
 * Holds one string from the JSON key "brand"; it stays null when the key is absent.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

data class CarBrand(
    @Json(name = "brand")
    val brand: String? = null
)
