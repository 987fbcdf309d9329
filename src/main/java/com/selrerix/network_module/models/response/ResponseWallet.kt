package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

/**
 * The amount comes as a string; a negative value is a pending payment.
 */
data class ResponseWallet(
    @Json(name = "wallet_amount")
    val walletAmount: String? = null
)
