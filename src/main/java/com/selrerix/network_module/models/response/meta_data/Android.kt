/*
 * Holds Android-side settings read from a JSON response, where each @Json annotation maps a
 * snake_case key onto a camelCase property and pusher_channel becomes a nested PusherChannel
 * object.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null except isWhatsappEnabled, which defaults to
 * false, so an instance built without that argument reports the flag as off rather than unknown.
 */
data class Android(
    @Json(name = "direction_key")
    val directionKey: String? = null,
    @Json(name = "place_key")
    val placeKey: String? = null,
    @Json(name = "pusher_channel")
    val pusherChannel: PusherChannel? = null,
    @Json(name = "calc_direction_with_traffic")
    val calcDirectionWithTraffic: Boolean? = null,
    @Json(name = "payfort_sandbox_enabled")
    val payFortSandboxEnabled: Boolean? = null,
    @Json(name = "payfort_default_language")
    val payfortDefaultLanguage: String? = null,
    @Json(name = "payfort_default_currency")
    val payfortDefaultCurrency: String? = null,
    @Json(name = "add_card_transaction_amount")
    val addCardTransactionAmount: String? = null,
    @Json(name = "is_whatsapp_enabled")
    val isWhatsappEnabled: Boolean? = false,
    @Json(name = "geocoding_api_key")
    val geocodingApiKey: String? = null
)
