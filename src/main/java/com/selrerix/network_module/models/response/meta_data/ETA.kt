/*
 * Moshi model that pairs an enabled flag with an integer value.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class ETA(

        @Json(name = "enabled")
        val enabled: Boolean? = null,

        @Json(name = "value")
        val value: Int? = null
)
