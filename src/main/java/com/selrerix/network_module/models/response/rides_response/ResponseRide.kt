package com.selrerix.network_module.models.response.rides_response

import com.squareup.moshi.Json

/**
 * One page of rides; nextPageUrl is the absolute address of the next page, null on the last.
 */
data class ResponseRide(
    @Json(name = "rides")
    val rides: List<Ride>? = null,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null
) {
    val hasMorePages: Boolean get() = nextPageUrl != null
}
