/*
 * Holds one tariff entry from a services response, which Moshi fills from the snake_case JSON keys
 * named in the @Json annotations, including a nested ServiceType.
 */
package com.selrerix.network_module.models.response.services

import com.squareup.moshi.Json

/**
 * Money amounts such as base, duration, waiting and cancellation fares and the insurance fee are
 * kept as strings, so callers must parse them before doing arithmetic; isInsured is an Int, not a
 * Boolean, and every property defaults to null.
 */
data class Tariff(
    @Json(name = "base_fare")
    val baseFare: String? = null,
    @Json(name = "cancellation_charges")
    val cancellationCharges: String? = null,
    @Json(name = "duration_fare")
    val durationFare: String? = null,
    @Json(name = "fare_estimate_gap")
    val fareEstimateGap: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "no_of_minutes")
    val noOfMinutes: Int? = null,
    @Json(name = "service_id")
    val serviceId: Int? = null,
    @Json(name = "service_type")
    val serviceType: ServiceType? = null,
    @Json(name = "status")
    val status: Boolean? = null,
    @Json(name = "waiting_charges")
    val waitingCharges: String? = null,
    @Json(name = "tariff_info")
    val tariffInfo: String? = null,
    @Json(name = "is_insured")
    val isInsured: Int? = null,
    @Json(name = "insurance_fee")
    val insuranceFee: String? = null,
)
