/*
 * Gson envelope holding a list of content providers, where absent JSON keys leave fields null.
 */
package com.zaltevo.engage.push.data

import com.google.gson.annotations.SerializedName

data class ContentProviderResponse(
    @SerializedName("response")
    val response: List<ContentProviderList>?,
    val message: String?,
    val errorCode: Int?,
    val requestId: String?
)
