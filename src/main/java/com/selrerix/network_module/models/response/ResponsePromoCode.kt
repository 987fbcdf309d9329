/*
 * Holds a promo code response mapped by Moshi, with each field nullable and defaulting to null.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponsePromoCode(

    @Json(name = "amount")
    val promoCodeAmount: Int? = null,

    @Json(name = "promo_code_id")
    val promoCodeId: Int? = null,

    @Json(name = "code")
    val code: String? = null,
)
