/*
 * Holds one country entry that Moshi reads from JSON, binding each property to its snake_case key
 * through @Json.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so the cities list may be absent.
 */
data class Country(

        @Json(name = "cities")
        val cities: List<City>? = null,

        @Json(name = "currency")
        val currency: String? = null,

        @Json(name = "id")
        val id: Int? = null,

        @Json(name = "iso_code2")
        val isoCode2: String? = null,

        @Json(name = "iso_code3")
        val isoCode3: String? = null,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "phone_code")
        val phoneCode: String? = null
)
