/*
 * Custom push text, which Gson writes under the key MY_VAR.
 */
package com.zaltevo.engage.push.data

import com.google.gson.annotations.SerializedName

data class PushContentCustomText(
    @SerializedName("MY_VAR")
    val customTxt: String
)
