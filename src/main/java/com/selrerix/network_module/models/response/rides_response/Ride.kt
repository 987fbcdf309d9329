/*
 * Holds one ride record parsed by Moshi from a rides response, with each snake_case JSON key
 * mapped to a camelCase property through its @Json name. Every property is nullable and defaults
 * to null, so a key missing from the payload leaves that property null rather than failing the
 * parse, and readers must null-check each field. Because the class is Parcelable, a parsed ride
 * can be put into a Bundle or Intent and read back whole.
 */
package com.selrerix.network_module.models.response.rides_response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Ride(
    @Json(name = "created_at")val createdAt: String? = null,
    @Json(name = "currency")val currency: String? = null,
    @Json(name = "customer_car_id")val customerCarId: Int? = null,
    @Json(name = "customer_card_id")val customerCardId: Int? = null,
    @Json(name = "customer_id")val customerId: Int? = null,
    @Json(name = "id")val id: Int? = null,
    @Json(name = "engagement_id")val engagementId: String? = null,
    @Json(name = "is_wallet")val isWallet: Int? = null,
    @Json(name = "payment_source")val paymentSource: Int? = null,
    @Json(name = "customer_rating")val customerRating: Int? = null,
    @Json(name = "request_time")val requestTime: Long? = null,
    @Json(name = "ride_end_address")val rideEndAddress: String? = null,
    @Json(name = "ride_end_lat")val rideEndLat: Double? = null,
    @Json(name = "ride_end_long")val rideEndLong: Double? = null,
    @Json(name = "ride_fare_detail")val rideFareDetail: RideFareDetail? = null,
    @Json(name = "ride_start_address")val rideStartAddress: String? = null,
    @Json(name = "ride_start_lat")val rideStartLat: Double? = null,
    @Json(name = "ride_start_long")val rideStartLong: Double? = null,
    @Json(name = "ride_start_time")val rideStartTime: @RawValue Any? = null,
    @Json(name = "ride_type")val rideType: Int? = null,
    @Json(name = "scheduled_datetime")val scheduledDatetime: Int? = null,
    @Json(name = "scheduled_ride")val scheduledRide: Int? = null,
    @Json(name = "service")val service: Service? = null,
    @Json(name = "service_type")val serviceType: ServiceType? = null,
    @Json(name = "status")val status: Int? = null,
    @Json(name = "status_name")val statusName: String? = null,
    @Json(name = "notification_status")val notificationStatus: String? = null,
    @Json(name = "updated_at")val updatedAt: String? = null,
    @Json(name = "waiting_time")val waitingTime: @RawValue Any? = null,
    @Json(name = "sub_total")val subTotal: String? = null,
    @Json(name = "total")val total: String? = null,
    @Json(name = "wallet_amount")val walletAmount: String? = null,
    @Json(name = "total_with_wallet")val totalWithWallet: String? = null,
    @Json(name = "cc_amount")val ccAmount: String? = null,
    @Json(name = "ride_detail")val rideDetail: RideDetail? = null,
    @Json(name = "ride_receiver_documents")val rideReceiverDocuments: List<RideReceiverDocument>? = null,
    @Json(name = "driver")val driverDetails: DriverDetail? = null,
    @Json(name = "ride_duration")val rideDuration: String? = null,
    @Json(name = "ride_distance")val rideDistance: String? = null,
    @Json(name = "ride_multiple_stops")val rideMultipleStops: List<RideMultipleStops>? = null,
    @Json(name = "car_images")val carImages: @RawValue List<Any?>? = null,
    @Json(name = "customer_card")val customerCard: CustomerCard? = null,
) : Parcelable
