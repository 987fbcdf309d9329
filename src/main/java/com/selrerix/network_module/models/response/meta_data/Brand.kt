/*
 * Maps a JSON brand record holding a name, id and status, all nullable.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class Brand(
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "status")
    val status: Int? = null
)
