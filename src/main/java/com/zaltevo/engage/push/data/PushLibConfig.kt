/*
 * Settings the push library needs: service base URL, client credentials and provider UUID.
 */
package com.zaltevo.engage.push.data

data class PushLibConfig(
    val baseUrl: String,
    val clientId: String,
    val clientSecret: String,
    val serviceProviderUuid: String
)
