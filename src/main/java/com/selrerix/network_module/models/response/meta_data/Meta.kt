/*
 * Root model that Moshi fills from one JSON object, nesting Ios, Country and other types under
 * their JSON keys.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

/**
 * Each property is nullable with a null default, so any key may be missing; the property
 * serviceType maps to the plural key service_types.
 */
data class Meta(

    @Json(name = "android")
    val android: Android? = null,

    @Json(name = "brands")
    val brands: List<Brand>? = null,

    @Json(name = "colors")
    val colors: List<Color>? = null,

    @Json(name = "configs")
    val configs: Configs? = null,

    @Json(name = "country")
    val country: List<Country>? = null,

    @Json(name = "ios")
    val ios: Ios? = null,

    @Json(name = "terms_and_conditios_url")
    val termsAndConditiosUrl: String? = null,

    @Json(name = "service_types")
    val serviceType: ServiceTypes? = null,

    @Json(name = "ride_type_options")
    val rideTypeOptions: RideTypeOptions? = null,

    @Json(name = "bookable_cities")
    val bookableCities: List<String>? = null
)
