/*
 * Wraps the "cards" array as a nullable list of Card entries for Moshi.
 */
package com.selrerix.network_module.models.response.cards_response

import com.squareup.moshi.Json

data class ResponseCards(
    @Json(name = "cards")
    val cards: List<Card>? = null
    )
