/*
 * Holds an id and a title; either stays null if missing.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

data class ServiceType(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null
)
