/*
 * Wraps the documents key as a nullable list of strings.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseDocuments(

	@Json(name = "documents")
	val documents: List<String>? = null
)
