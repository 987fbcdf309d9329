/*
 * Holds editable profile fields for a request body, with Moshi writing each under a snake_case
 * JSON key; gender is an Int.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a caller can name only the fields it sets.
 */
data class RequestUpdateProfile(
    @Json(name = "dob")
    val dob: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "gender")
    val gender: Int? = null,
    @Json(name = "last_name")
    val lastName: String? = null
)
