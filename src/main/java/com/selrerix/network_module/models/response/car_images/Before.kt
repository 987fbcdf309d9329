/*
 * Moshi model with the same shape as After, for the "before" object; any missing key stays null.
 */
package com.selrerix.network_module.models.response.car_images

import com.squareup.moshi.Json

data class Before(
    @Json(name = "back")
    val back: List<Car?>? = null,
    @Json(name = "front")
    val front: List<Car?>? = null,
    @Json(name = "left")
    val left: List<Car?>? = null,
    @Json(name = "right")
    val right: List<Car?>? = null
)
