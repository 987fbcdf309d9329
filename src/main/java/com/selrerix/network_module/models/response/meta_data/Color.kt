/*
 * Maps a JSON color record holding an id, name and status, all nullable with null defaults.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class Color(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "status")
    val status: Int? = null
)
