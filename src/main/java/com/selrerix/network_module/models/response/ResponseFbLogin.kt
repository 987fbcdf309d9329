/*
 * Pairs a nullable token with a nullable User parsed alongside it.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseFbLogin(

	@Json(name = "token")
	val token: String? = null,

	@Json(name = "user")
	val user: User? = null
)
