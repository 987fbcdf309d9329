/*
 * Wraps the car_transmission_type JSON object in one nullable nested CarTransmissionTypeX field.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class CarTransmissionType(
    @Json(name = "car_transmission_type")
    val carTransmissionType: CarTransmissionTypeX? = null
)
