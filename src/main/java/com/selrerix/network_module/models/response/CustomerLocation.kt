/*
 * Groups a customer's recent and saved locations from one response into two lists.
 */
package com.selrerix.network_module.models.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Either list defaults to null when left unset.
 */
@Parcelize
data class CustomerLocation(

    @Json(name = "recent_locations")
    val recentLocations: List<RecentLocationX>? = null,

    @Json(name = "customer_locations")
    val customerLocations: List<ResponseSavedLocationsItem>? = null
) : Parcelable
