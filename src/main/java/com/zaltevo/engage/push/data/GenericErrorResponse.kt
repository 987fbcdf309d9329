/*
 * Error reply envelope whose untyped response Gson fills with generic maps, lists or primitives.
 */
package com.zaltevo.engage.push.data

data class GenericErrorResponse(
   val response: Any?,
   val message: String?,
   val errorCode: Int?,
   val requestId: String?
)
