/*
 * Wraps one nullable token string as a request body under the JSON key token.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestUpdateToken(
    @Json(name = "token")
    val token: String? = null
)
