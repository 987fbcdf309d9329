package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The fare parts of a ride in the list; amounts are strings, parsed before any arithmetic.
 */
@Parcelize
data class RideFareDetail(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "initial_fee")
    val initialFee: String? = null,
    @Json(name = "normal_fare")
    val normalFare: String? = null,
    @Json(name = "per_minute_fee")
    val perMinuteFee: String? = null,
    @Json(name = "promo_amount")
    val promoAmount: String? = null,
    @Json(name = "surge_applied_fee")
    val surge_applied_fee: String? = null,
    @Json(name = "tip_fee")
    val tipFee: String? = null,
    @Json(name = "waiting_fee")
    val waitingFee: String? = null
) : Parcelable
