/*
 * Holds one entry of a "cards" array; Moshi binds each snake_case JSON key to a nullable property.
 */
package com.selrerix.network_module.models.response.cards_response

import com.squareup.moshi.Json

data class Card(
    @Json(name = "card_type")
    val cardType: String? = null,

    @Json(name = "customer_id")
    val customerId: Int? = null,

    @Json(name = "expiry_date")
    val expiryDate: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "last_four_digit")
    val lastFourDigit: String? = null,

    @Json(name = "status")
    val status: Int? = null
)
