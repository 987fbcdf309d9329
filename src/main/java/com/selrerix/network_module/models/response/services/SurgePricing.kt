/*
 * Holds one surge-pricing rule from a services response, filled by Moshi from the snake_case JSON
 * keys named in the @Json annotations.
 */
package com.selrerix.network_module.models.response.services

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers must handle a missing day list, time
 * window or percentage; fromTime and toTime stay raw strings with no parsing here.
 */
data class SurgePricing(
    @Json(name = "city_id")
    val cityId: Int? = null,
    @Json(name = "day_name")
    val dayName: List<String>? = null,
    @Json(name = "from_time")
    val fromTime: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "status")
    val status: Boolean? = null,
    @Json(name = "surge_percentage")
    val surgePercentage: Int? = null,
    @Json(name = "to_time")
    val toTime: String? = null,
    @Json(name = "service_id")
    val serviceId: Int? = null,
    @Json(name = "service_type_id")
    val serviceTypeId: Int? = null,
    @Json(name = "service_type")
    val serviceType: ServiceType? = null,
)
