/*
 * Describes the body of a ride-creation request, mapping each property to a snake_case JSON key
 * through Moshi's @Json annotations and letting the same object be passed through an Android
 * Parcel. writeToParcel serialises the fields in declaration order, and the nested Creator
 * rebuilds them positionally in that same order. Because neither side writes field names, both
 * methods must change together. Any field added, removed or moved in one must be mirrored in the
 * other, or later reads shift and return wrong values.
 */
package com.selrerix.network_module.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so a request can be built with only the fields
 * a given ride needs.
 */
data class RequestCreateRide(
    @Json(name = "currency")
    var currency: String? = null,
    @Json(name = "customer_car_id")
    var customerCarId: Int? = null,
    @Json(name = "customer_card_id")
    var customerCardId: Int? = null,
    @Json(name = "is_wallet")
    var isWallet: Int? = null,
    @Json(name = "payment_source")
    var paymentSource: Int? = null,
    @Json(name = "ride_end_address")
    var rideEndAddress: String? = null,
    @Json(name = "ride_end_lat")
    var rideEndLat: String? = null,
    @Json(name = "ride_end_long")
    var rideEndLong: String? = null,
    @Json(name = "ride_start_address")
    var rideStartAddress: String? = null,
    @Json(name = "ride_start_lat")
    var rideStartLat: String? = null,
    @Json(name = "ride_start_long")
    var rideStartLong: String? = null,
    @Json(name = "scheduled_datetime")
    var scheduledDatetime: String? = null,
    @Json(name = "scheduled_ride")
    var scheduledRide: Int? = null,
    @Json(name = "service")
    var service: Int? = null,
    @Json(name = "service_type")
    var serviceType: Int? = null,
    @Json(name = "stops")
    var stops: List<Stop>? = null,
    @Json(name = "customer_notes")
    var customerNotes: String? = null,
    @Json(name="promo_code_id")
    var promoCodeId: Int? = null,
    @Json(name="promo_code_amount")
    var promoCodeAmount: String? = null,
    @Json(name="min_estimate")
    var minEstimate: String? = null,
    @Json(name="max_estimate")
    var maxEstimate: String? = null,
    @Json(name="ride_start_address_shortname")
    var rideStartAddressShortname: String? = null,
    @Json(name="ride_end_address_shortname")
    var rideEndAddressShortname: String? = null,
    @Json(name="ride_start_city_name")
    var rideStartCityName: String? = null,
    @Json(name="ride_end_city_name")
    var rideEndCityName: String? = null,
    @Json(name="tariff_id")
    var tariffId: Int? = null,
    @Json(name = "api_version")
    var api_version: Boolean? = null,
    @Json(name = "insurance_fee")
    var insuranceFee: String? = null,
    @Json(name = "polyline_data")
    var polyLineData: String? = null
) : Parcelable {

  // Nullable numbers, booleans and lists are preceded by a presence flag (1 = present, 0 = null).
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(currency)
    // The let block ends in writeInt, which returns Unit, a non-null value, so the run branch
    // after ?: runs only when the field itself is null. A value of 42 is written as 1 then 42;
    // null is written as a single 0.
    customerCarId?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    customerCardId?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    isWallet?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    paymentSource?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    parcel.writeString(rideEndAddress)
    parcel.writeString(rideEndLat)
    parcel.writeString(rideEndLong)
    parcel.writeString(rideStartAddress)
    parcel.writeString(rideStartLat)
    parcel.writeString(rideStartLong)
    parcel.writeString(scheduledDatetime)
    scheduledRide?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    service?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    serviceType?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    // A list is written as a flag, then its size, then each Stop in its own parcel format. Two
    // stops produce 1, 2, then the first stop's data, then the second's. A null list produces only
    // 0. An empty list produces 1 then 0 and is read back as an empty list, not null.
    stops?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { stop ->
        stop.writeToParcel(parcel, 0)
      }
      it } ?: run{
      parcel.writeInt(0)
      null }

    parcel.writeString(customerNotes)
    promoCodeId?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    parcel.writeString(promoCodeAmount)
    parcel.writeString(minEstimate)
    parcel.writeString(maxEstimate)
    parcel.writeString(rideStartAddressShortname)
    parcel.writeString(rideEndAddressShortname)
    parcel.writeString(rideStartCityName)
    parcel.writeString(rideEndCityName)
    tariffId?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run{
      parcel.writeInt(0)
    }
    // The Boolean follows the same pattern with an int payload: true is written as 1,1, false as
    // 1,0 and null as 0.
    api_version?.let {
      parcel.writeInt(1)
      parcel.writeInt(if(it) 1 else 0)
    } ?: run{
      parcel.writeInt(0)
    }
    parcel.writeString(insuranceFee)
    parcel.writeString(polyLineData)
  }

  // Returns 0 because no file descriptors are written into the parcel.
  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<RequestCreateRide> {
    override fun createFromParcel(parcel: Parcel): RequestCreateRide {
      // The arguments are positional, so their order must match both the constructor's parameter
      // order and the write order above.
      return RequestCreateRide(
          parcel.readString(),
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readInt().let { if (it != 0) parcel.readInt() else null },
          parcel.readInt().let { if(it != 0) {
              // The count is read before any stop data, matching the size written ahead of the
              // stops.
              val count = parcel.readInt()
              ArrayList<Stop>(count).apply {
                  // Each Stop is decoded through Stop's own Parcelable.Creator, so it depends on
                  // Stop's read and write formats matching each other.
                  repeat(count) { add(parcelableCreator<Stop>().createFromParcel(parcel)) } } } else null },
          parcel.readString(),
          parcel.readInt().let { if(it!= 0) parcel.readInt() else null },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().let { if(it!=0) parcel.readInt() else null },
          parcel.readInt().let { if(it!=0) parcel.readInt()!=0 else null },
          parcel.readString(),
          parcel.readString(),
          )
    }

    /**
     * Returns an array of the requested size with every slot null, as the Parcelable.Creator
     * contract expects.
     */
    override fun newArray(size: Int): Array<RequestCreateRide?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestCreateRide> = Creator()
  }
}
