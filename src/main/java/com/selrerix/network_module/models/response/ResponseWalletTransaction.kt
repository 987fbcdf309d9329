package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

/**
 * direction tells a debit from a credit; amount is shown with the currency.
 */
data class ResponseWalletTransaction(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "direction")
    val direction: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "reason")
    val reason: String? = null
)
