/*
 * Reads the JSON object keys "1" and "2" into x1 and x2 respectively.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class CarTransmissionTypeX(
    @Json(name = "1")
    val x1: String? = null,
    @Json(name = "2")
    val x2: String? = null
)
