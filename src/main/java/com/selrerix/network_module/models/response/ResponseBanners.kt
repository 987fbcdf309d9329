/*
 * Holds one banner parsed by Moshi; every field is nullable, so any key the payload lacks leaves
 * it null.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseBanners(

	@Json(name = "description")
	val description: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "image")
	val image: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "service")
	val service: Int? = null,

	@Json(name = "status")
	val status: Int? = null
)
