/*
 * Wraps the "models" array as a nullable list of Model entries for Moshi decoding.
 */
package com.selrerix.network_module.models.response.car_response_model

import com.squareup.moshi.Json

data class ResponseCarModel(
    @Json(name = "models") val models: List<Model>? = null
)
