/*
 * Request body carrying one nullable card id under the JSON key card_id.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestCardDelete(
    @Json(name = "card_id")
    val cardId: Int? = null
)
