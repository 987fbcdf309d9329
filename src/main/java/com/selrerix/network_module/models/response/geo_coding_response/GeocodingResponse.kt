/*
 * Moshi fills these nested classes from a Geocoding reply by their @Json names: each result
 * carries address parts, formatted text, a place id and a geometry that wraps the coordinates.
 * Every field defaults to null, so a key absent from the JSON leaves that field null.
 */
package com.selrerix.network_module.models.response.geo_coding_response

import com.squareup.moshi.Json

/**
 * The parts of a Geocoding reply the app reads; the best match comes first in results.
 */
data class GeocodingResponse(
    @Json(name = "results")
    val results: List<GeocodingResult>? = null
)

data class GeocodingResult(
    @Json(name = "address_components")
    val addressComponents: List<AddressComponent>? = null,
    @Json(name = "formatted_address")
    val formattedAddress: String? = null,
    @Json(name = "geometry")
    val geometry: Geometry? = null,
    @Json(name = "place_id")
    val placeId: String? = null
)

data class AddressComponent(
    @Json(name = "short_name")
    val shortName: String? = null,
    @Json(name = "types")
    val types: List<String>? = null
)

data class Geometry(
    @Json(name = "location")
    val location: Location? = null
)

data class Location(
    @Json(name = "lat")
    val lat: Double? = null,
    @Json(name = "lng")
    val lng: Double? = null
)
