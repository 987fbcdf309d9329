/*
 * Generic reply envelope with a payload of type T in data; absent status_code or update_available
 * keys read as 0.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGeneral<T>(

	@Json(name = "message")
	val message: String? = null,

	@Json(name = "status_code")
	val status_code: Int = 0,

	@Json(name = "data")
	var data: T,

	@Json(name = "exception")
	val exception: String? = null,


	@Json(name = "update_available")
	val update: Int = 0
)
