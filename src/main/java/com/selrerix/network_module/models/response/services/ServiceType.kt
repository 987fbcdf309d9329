/*
 * Maps a service type from JSON that carries an integer status. Unlike the rides_response
 * ServiceType, it does not implement Parcelable.
 */
package com.selrerix.network_module.models.response.services

import com.squareup.moshi.Json

data class ServiceType(

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "status")
    val status: Int? = null,

    @Json(name = "title")
    val title: String? = null
)
