package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

/**
 * All fields default to null; referralCode goes out as referral_code_used.
 */
data class RequestSignUp(

    @Json(name = "code") val countryCode: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "referral_code_used") val referralCode: String? = null,
    @Json(name = "email") val email: String? = null


)
