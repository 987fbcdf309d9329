/*
 * Push content reply envelope whose response is untyped and whose fields may each be null.
 */
package com.zaltevo.engage.push.data

data class PushContentResponse(
    val response: Any?,
    val message: String?,
    val errorCode: Int?,
    val requestId: String?
)
