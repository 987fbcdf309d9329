/*
 * Holds a customer's car as Moshi reads it from a ride-details JSON response, with @Json mapping
 * each snake_case key to a camelCase property. Every property is nullable and defaults to null, so
 * a missing key leaves null and does not stop parsing.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

/**
 * Nested brand, color and model objects sit beside their numeric ids. Insured, status and
 * transmission type stay raw Ints. plateSource is Any?, so Moshi keeps whatever JSON type arrives,
 * such as a string or a map.
 */
data class CustomerCar(
    @Json(name = "car_brand")
    val carBrand: com.selrerix.network_module.models.response.ride_details.CarBrand? = null,
    @Json(name = "car_brand_id")
    val carBrandId: Int? = null,
    @Json(name = "car_color")
    val carColor: com.selrerix.network_module.models.response.ride_details.CarColor? = null,
    @Json(name = "car_color_id")
    val carColorId: Int? = null,
    @Json(name = "car_model")
    val carModel: com.selrerix.network_module.models.response.ride_details.CarModel? = null,
    @Json(name = "car_model_id")
    val carModelId: Int? = null,
    @Json(name = "customer_id")
    val customerId: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "insured")
    val insured: Int? = null,
    @Json(name = "plate_code")
    val plateCode: String? = null,
    @Json(name = "plate_number")
    val plateNumber: String? = null,
    @Json(name = "plate_source")
    val plateSource: Any? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "transmission_type")
    val transmissionType: Int? = null
)
