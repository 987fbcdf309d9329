/*
 * Every field may be null, so any reply can lack an access token, message, error code or request
 * ID.
 */
package com.zaltevo.engage.push.data

internal data class TokenResponse(
    val accessToken: String?,
    val message: String?,
    val errorCode: Int?,
    val requestId: String?,
)
