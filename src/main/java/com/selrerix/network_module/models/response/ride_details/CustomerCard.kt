/*
 * Moshi model of a saved payment card. The JSON key id maps to cardId, and every field is
 * nullable.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

data class CustomerCard(
    @Json(name = "id")
    val cardId: Int? = null,
    @Json(name = "card_type")
    val cardType: String? = null,
    @Json(name = "last_four_digit")
    val lastFourDigit: String? = null
)
