/*
 * Push content request body, where Gson emits pushContentCustomText as customData and other fields
 * under their property names.
 */
package com.zaltevo.engage.push.data

import com.google.gson.annotations.SerializedName

data class PushContentRequest(
    val bNumber: String,
    val ttlSeconds: Int,
    val maxWaitDuration: Int,
    val keepAfterCall: Boolean,
    @SerializedName("customData")
    val pushContentCustomText: PushContentCustomText,
    val aNumbers: List<String>
)
