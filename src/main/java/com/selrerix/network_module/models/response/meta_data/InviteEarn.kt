/*
 * Moshi model for two amounts that are read as strings, not numbers.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class InviteEarn(

        @Json(name = "invitor_amount")
        val invitorAmount: String? = null,

        @Json(name = "invitee_amount")
        val inviteeAmount: String? = null
)
