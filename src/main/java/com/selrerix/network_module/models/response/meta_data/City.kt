/*
 * Maps a JSON city record with id, name and coordinates, all nullable.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

/**
 * lat and long are typed Any?, so callers must check their runtime type before using them.
 */
data class City(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "lat")
    val lat: Any? = null,
    @Json(name = "long")
    val long: Any? = null,
    @Json(name = "name")
    val name: String? = null
)
