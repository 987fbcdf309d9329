/*
 * Response model that Moshi fills with one ride's details: the fare estimate range, the final
 * destination, the delivery receiver's contact, cancellation charges split between wallet and
 * card, and surge details. Every property is nullable and defaults to null.
 */
package com.selrerix.network_module.models.response.ride_details

import com.squareup.moshi.Json

/**
 * Only id, rideId and receiverPhoneNo are numeric; estimates, coordinates, charges and the surge
 * percentage stay strings, so callers must parse them before doing arithmetic.
 */
data class RideDetail(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "max_estimate")
    val maxEstimate: String? = null,
    @Json(name = "min_estimate")
    val minEstimate: String? = null,
    @Json(name = "ride_id")
    val rideId: Int? = null,
    @Json(name = "final_ride_dest_lat")
    val finalRideDestLat: String? = null,
    @Json(name = "final_ride_dest_long")
    val finalRideDestLong: String? = null,
    @Json(name = "final_ride_dest_address")
    val finalRideDestAddress: String? = null,
    /**Delivery info*/
    @Json(name = "receiver_country_code")
    val receiverCountryCode: String? = null,
    @Json(name = "receiver_phone_no")
    val receiverPhoneNo: Long? = null,
    @Json(name = "receiver_fullname")
    val receiverFullName: String? = null,
    /**cancellation charges info*/
    @Json(name = "cancellation_charges")
    val cancellationCharges: String? = null,
    @Json(name = "cancellation_charged_wallet")
    val cancellationChargedWallet: String? = null,
    @Json(name = "cancellation_charged_card")
    val cancellationChargedCard: String? = null,
    /**Surge Info*/
    @Json(name = "surge_applied")
    val surgeApplied: String? = null,
    @Json(name = "surge_percentage")
    val surgePercentage: String? = null,
)
