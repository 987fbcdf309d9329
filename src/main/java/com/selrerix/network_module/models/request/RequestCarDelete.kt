/*
 * Request body naming the car to delete by its car_id.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestCarDelete(
    @Json(name = "car_id") val carId: Int? = null
)
