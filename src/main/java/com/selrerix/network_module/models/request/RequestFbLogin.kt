/*
 * Sends an access token plus an is_v2 flag that defaults to false rather than null.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestFbLogin(
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "is_v2")
    val isV2: Boolean? = false
)
