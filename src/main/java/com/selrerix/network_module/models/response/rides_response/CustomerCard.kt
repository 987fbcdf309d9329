/*
 * A card's type and last four digits, both kept as strings; @Parcelize makes it Parcelable for
 * Bundles and Intents.
 */
package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerCard(
    @Json(name = "card_type")
    val cardType: String? = null,
    @Json(name = "last_four_digit")
    val lastFourDigit: String? = null
) : Parcelable
