/*
 * Request body holding one nullable string under the JSON key code.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestPromoCode(
    @Json(name = "code")
    val code: String? = null
)
