/*
 * Request body carrying one nullable location id under the JSON key location_id.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestDeleteLocation(
    @Json(name = "location_id")
    val locationId: Int? = null
)
