/*
 * Holds the value Moshi reads from the "otp" JSON key, which is null by default.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseSendCode(

    @Json(name = "otp")
    val otp: String? = null,
)
