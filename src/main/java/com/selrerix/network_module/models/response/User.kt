package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

/**
 * The social user as the login reply gives it, used to prefill sign up.
 */
data class User(
    @Json(name = "social_id")
    val socialId: String? = null,
    @Json(name = "social_type")
    val socialType: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "phone_no")
    val phoneNo: String? = null
)
