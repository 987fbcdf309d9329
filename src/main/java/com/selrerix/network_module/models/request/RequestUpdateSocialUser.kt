/*
 * Carries a social-login user's identity, name, phone and email details as a Moshi-mapped request
 * body; every field is nullable and defaults to null.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestUpdateSocialUser(
    @Json(name = "social_id")
    val socialId: String? = null,
    @Json(name = "social_type")
    val socialType: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "code")
    val countryCode: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "referral_code_used")
    val referralCode: String? = null,
)
