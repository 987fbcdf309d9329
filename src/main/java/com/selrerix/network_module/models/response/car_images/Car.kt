/*
 * Moshi model for one image record; each JSON key maps to a nullable property that defaults to
 * null.
 */
package com.selrerix.network_module.models.response.car_images

import com.squareup.moshi.Json

data class Car(
    @Json(name = "created_at")
    val createdAt: Any? = null,
    @Json(name = "direction")
    val direction: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "image_path")
    val imagePath: String? = null,
    @Json(name = "ride_id")
    val rideId: Int? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "updated_at")
    val updatedAt: Any? = null
)
