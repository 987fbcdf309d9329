/*
 * Moshi request body describing a location by ids, title, address, type and coordinates.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

/**
 * Coordinates are sent as strings under lat and long, and locationName is serialized as
 * location_title; every field is nullable.
 */
data class RequestUpdateLocation(
    @Json(name = "location_id") val locationId: Int? = null,
    @Json(name = "city_id") val cityId: Int? = null,
    @Json(name = "country_id") val countryId: Int? = null,
    @Json(name = "location_title") val locationName: String? = null,
    @Json(name = "full_address") val fullAddress: String? = null,
    @Json(name = "location_type") val locationType: Int? = null,
    @Json(name = "lat") val lat: String? = null,
    @Json(name = "long") val long: String? = null,
    @Json(name = "city_name") val cityName: String? = null,
)
