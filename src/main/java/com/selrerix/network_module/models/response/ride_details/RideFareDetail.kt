/*
 * Response model that Moshi fills with a ride's fare breakdown: currency, base, per-minute,
 * waiting, tip, insurance, VAT, surge, promo and normal-fare amounts. Every property is nullable
 * and defaults to null.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

/**
 * promoCodeId and promoDiscountType are typed Any?, so Moshi stores whatever JSON type arrives,
 * such as a Double for numbers or a String. Callers must check the type before use.
 */
data class RideFareDetail(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "initial_fee")
    val initialFee: String? = null,
    @Json(name = "per_minute_fee")
    val perMinuteFee: String? = null,
    @Json(name = "promo_amount")
    val promoAmount: String? = null,
    @Json(name = "promo_code_id")
    val promoCodeId: Any? = null,
    @Json(name = "promo_discount_type")
    val promoDiscountType: Any? = null,
    @Json(name = "ride_id")
    val rideId: Int? = null,
    @Json(name = "tip_fee")
    val tipFee: String? = null,
    @Json(name = "waiting_fee")
    val waitingFee: String? = null,
    @Json(name = "insurance_fee")
    val insuranceFee: String? = null,
    @Json(name = "vat")
    val vat: String? = null,
    @Json(name = "surge_applied_fee")
    val surge_applied_fee: String? = null,
    @Json(name = "normal_fare")
    val normalFare: String? = null,
)
