/*
 * Request body registering a car, which Moshi serializes using the snake_case keys in each @Json
 * annotation.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

/**
 * Flags such as insured and needRideInsurance are Ints rather than Booleans, and the brand, color
 * and model are referenced by id.
 */
data class RequestCarCreate(
    @Json(name = "car_brand_id") val carBrandId: Int? = null,
    @Json(name = "car_color_id") val carColorId: Int? = null,
    @Json(name = "car_model_id") val carModelId: Int? = null,
    @Json(name = "insured") val insured: Int? = null,
    @Json(name = "plate_code") val plateCode: String? = null,
    @Json(name = "plate_number") val plateNumber: String? = null,
    @Json(name = "transmission_type") val transmissionType: Int? = null,
    @Json(name = "plate_source") val plateSource: Int? = null,
    @Json(name = "need_ride_insurance") val needRideInsurance: Int? = null
)
