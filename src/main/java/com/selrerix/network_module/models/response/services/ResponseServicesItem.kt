/*
 * Maps one service entry from JSON, including nested lists of surge pricings and tariffs.
 * attachDocument and takeMeHome default to 0 when their keys are absent, while every other field
 * defaults to null.
 */
package com.selrerix.network_module.models.response.services

import com.squareup.moshi.Json

data class ResponseServicesItem(

    @Json(name = "attach_document")
    val attachDocument: Int? = 0,

    @Json(name = "take_me_home")
    val takeMeHome: Int? = 0,

    @Json(name = "high_fare_text")
    val highFareText: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "logo")
    val logo: String? = null,

    @Json(name = "surge_pricings")
    val surgePricings: List<SurgePricing>? = null,

    @Json(name = "tariffs")
    val tariffs: List<Tariff>? = null,

    @Json(name = "title")
    val title: String? = null
)
