/*
 * Moshi model for the "after" JSON object, holding Car lists under the back, front, left and right
 * keys.
 */
package com.selrerix.network_module.models.response.car_images

import com.squareup.moshi.Json

data class After(
    @Json(name = "back")
    val back: List<Car?>? = null,
    @Json(name = "front")
    val front: List<Car?>? = null,
    @Json(name = "left")
    val left: List<Car?>? = null,
    @Json(name = "right")
    val right: List<Car?>? = null
)
