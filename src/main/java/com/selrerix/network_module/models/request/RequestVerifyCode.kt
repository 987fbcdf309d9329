/*
 * Bundles a phone number with its code and otp strings as a Moshi-mapped request body; each
 * defaults to null.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestVerifyCode(
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "otp")
    val otp: String? = null
)
