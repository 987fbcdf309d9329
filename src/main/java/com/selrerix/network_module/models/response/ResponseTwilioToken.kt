/*
 * Holds the value Moshi reads from the "token" JSON key, which is null by default.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseTwilioToken(
    @Json(name = "token")
    val token: String? = null
)
