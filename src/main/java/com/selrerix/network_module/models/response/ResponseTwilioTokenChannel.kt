/*
 * Moshi fills token, channel name and identity from their JSON keys, leaving any absent key null.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseTwilioTokenChannel(
    @Json(name = "support_channel_name")
    val channelName: String? = null,
    @Json(name = "support_identity")
    val identity: String? = null,
    @Json(name = "token")
    val token: String? = null
)
