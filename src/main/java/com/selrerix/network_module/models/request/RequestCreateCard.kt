/*
 * Carries a card's token, type, currency, expiry date and last four digits as nullable strings
 * under snake_case Moshi keys.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestCreateCard(
    @Json(name = "card_token")
    val cardToken: String? = null,
    @Json(name = "card_type")
    val cardType: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "expiry_date")
    val expiryDate: String? = null,
    @Json(name = "last_four_digit")
    val lastFourDigit: String? = null
)
