/*
 * Holds one content provider entry as Gson parses it, with a preferred content choice alongside
 * it.
 */
package com.zaltevo.engage.push.data

import com.google.gson.annotations.SerializedName

data class ContentProviderList(
    @SerializedName("contentProviderUuid")
    val contentUuid: String,
    val preferredContentUuid: String,
    @SerializedName("contentProviderName")
    val contentName: String,
    val preferredContentName: String,
    val isPreferredContentSet: Boolean
)
