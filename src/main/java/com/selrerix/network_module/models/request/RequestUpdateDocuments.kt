/*
 * Moshi request body linking a ride to a list of document ids.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

import java.util.ArrayList

/**
 * The rideID property is serialized as ride_id, and docIds as doc_ids.
 */
data class RequestUpdateDocuments(

    @Json(name = "ride_id") val rideID: Int? = null,
    @Json(name = "doc_ids") val docIds: ArrayList<Int>? = null
)
