/*
 * Moshi model holding the three string keys that Meta reads from its "ios" object.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class Ios(

        @Json(name = "direction_key")
        val directionKey: String? = null,

        @Json(name = "map_key")
        val mapKey: String? = null,

        @Json(name = "place_key")
        val placeKey: String? = null
)
