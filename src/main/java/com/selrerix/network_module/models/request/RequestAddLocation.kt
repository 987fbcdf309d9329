/*
 * Request body describing a saved location, with Moshi writing each property under the key in its
 * @Json annotation.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

/**
 * Coordinates travel as strings, and locationName is sent under location_title rather than a
 * matching key.
 */
data class RequestAddLocation(
    @Json(name = "city_id") val cityId :Int? = null,
    @Json(name = "country_id") val countryId :Int? = null,
    @Json(name = "location_title") val locationName :String? = null,
    @Json(name = "full_address") val fullAddress :String? = null,
    @Json(name = "location_type") val locationType :Int? = null,
    @Json(name = "lat") val lat :String? = null,
    @Json(name = "long") val long :String? = null,
    @Json(name = "address_shortname") val address_shortname :String? = null,
    @Json(name = "city_name") val cityName :String? = null
)
