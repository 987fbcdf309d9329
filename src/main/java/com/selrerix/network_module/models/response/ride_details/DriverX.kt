package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

/**
 * The chauffeur of a ride; rating is a string such as "4.5", and driverLocation is the last
 * position the chauffeur sent.
 */
data class DriverX(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "picture")
    val picture: String? = null,
    @Json(name = "rating")
    val rating: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "phone_no")
    val phoneNo: String? = null,
    @Json(name = "driver_location")
    val driverLocation: DriverLocation? = null
)
