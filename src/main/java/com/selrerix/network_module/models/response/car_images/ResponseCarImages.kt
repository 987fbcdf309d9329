/*
 * Top-level Moshi model that splits the car image lists into after and before groups.
 */
package com.selrerix.network_module.models.response.car_images

import com.squareup.moshi.Json

data class ResponseCarImages(
    @Json(name = "after")
    val after: After? = null,
    @Json(name = "before")
    val before: Before? = null
)
