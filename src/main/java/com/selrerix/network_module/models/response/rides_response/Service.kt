/*
 * An id and title from JSON; @Parcelize makes it Parcelable, unlike the ride_details Service.
 */
package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null
) : Parcelable
