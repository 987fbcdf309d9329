/*
 * Groups a client ID, client secret and device identifier into one immutable value with generated
 * equality and copy.
 */
package com.zaltevo.engage.push.data

internal data class TokenRequest(
    val clientId: String,
    val clientSecret: String,
    val deviceIdentifier: String,
)
