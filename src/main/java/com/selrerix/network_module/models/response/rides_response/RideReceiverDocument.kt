package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A document attached for the receiver; docPath is its address on the server.
 */
@Parcelize
data class RideReceiverDocument(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "doc_path")
    val docPath: String? = null
) : Parcelable
