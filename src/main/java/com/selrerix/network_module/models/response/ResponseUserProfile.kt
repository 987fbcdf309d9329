/*
 * Moshi builds a user profile from a JSON response, mapping snake_case keys such as phone_no and
 * wallet_balance onto camelCase properties. Any missing key leaves its property null.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

/**
 * picture and walletBalance are typed Any?, so Moshi stores whatever JSON type arrives, such as a
 * number as Double or an object as a Map. Callers must check the type before using them.
 */
data class ResponseUserProfile(
        @Json(name = "country_code")
        val countryCode: String? = null,
        @Json(name = "email")
        val email: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        @Json(name = "phone_no")
        val phoneNo: String? = null,
        @Json(name = "picture")
        val picture: Any? = null,
        @Json(name = "status")
        val status: Int? = null,
        @Json(name = "wallet_balance")
        val walletBalance: Any? = null,
        @Json(name = "dob")
        val dob: String? = null,
        @Json(name = "gender")
        val gender: Int? = null,
        @Json(name = "invitee_promocode")
        val inviteePromoCode: String? = null,
        @Json(name = "referral_code")
        val referralCode: String? = null,
        @Json(name = "referral_url")
        val referralUrl: String? = null
)
