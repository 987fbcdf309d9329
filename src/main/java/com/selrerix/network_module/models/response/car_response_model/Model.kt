/*
 * Holds one entry of a "models" array, with each snake_case JSON key bound to a nullable camelCase
 * property.
 */
package com.selrerix.network_module.models.response.car_response_model

import com.squareup.moshi.Json

data class Model(
    @Json(name = "car_brand_id") val carBrandId: Int? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "status") val status: Int? = null
)
