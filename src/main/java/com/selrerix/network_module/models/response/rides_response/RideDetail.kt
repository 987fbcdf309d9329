/*
 * Holds one ride's detail record as Moshi decodes it from JSON, with each JSON key mapped to a
 * nullable property that defaults to null, so a missing key leaves its field null. The class
 * implements Parcelable by hand so the record can be passed through Android Parcels. writeToParcel
 * and createFromParcel must handle the fields in exactly the same order, because a Parcel holds no
 * field names.
 */
package com.selrerix.network_module.models.response.rides_response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideDetail(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "ride_id")
    val rideId: Int? = null,
    @Json(name = "receiver_country_code")
    val receiverCountryCode: String? = null,
    @Json(name = "receiver_phone_no")
    val receiverPhoneNo: Long? = null,
    @Json(name = "receiver_fullname")
    val receiverFullName: String? = null,
    @Json(name = "final_ride_dest_lat")
    val finalRideDestLat: String? = null,
    @Json(name = "final_ride_dest_long")
    val finalRideDestLong: String? = null,
    @Json(name = "final_ride_dest_address")
    val finalRideDestAddress: String? = null,
    @Json(name = "max_estimate")
    val maxEstimate: String? = null,
    @Json(name = "min_estimate")
    val minEstimate: String? = null,
    @Json(name = "cancellation_charges")
    val cancellationCharges: String? = null,
    @Json(name = "cancellation_charged_wallet")
    val cancellationChargedWallet: String? = null,
    @Json(name = "cancellation_charged_card")
    val cancellationChargedCard: String? = null,
    @Json(name = "surge_percentage")
    val surgePercentage: String? = null,
    @Json(name = "surge_applied")
    val surgeApplied: String? = null
): Parcelable{
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag (1/0) followed by the value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            // An absent value writes only the flag, so the reader must read the value only when
            // the flag is non-zero.
            parcel.writeInt(0)
        }
        if (rideId != null) {
            parcel.writeInt(1)
            parcel.writeInt(rideId)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the string fields need no
        // presence flag.
        parcel.writeString(receiverCountryCode)
        if (receiverPhoneNo != null) {
            parcel.writeInt(1)
            // The phone number is written with writeLong, so the reader must use readLong after
            // the flag or every later field shifts.
            parcel.writeLong(receiverPhoneNo)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(receiverFullName)
        parcel.writeString(finalRideDestLat)
        parcel.writeString(finalRideDestLong)
        parcel.writeString(finalRideDestAddress)
        parcel.writeString(maxEstimate)
        parcel.writeString(minEstimate)
        parcel.writeString(cancellationCharges)
        parcel.writeString(cancellationChargedWallet)
        parcel.writeString(cancellationChargedCard)
        parcel.writeString(surgePercentage)
        parcel.writeString(surgeApplied)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcel
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<RideDetail> {
        override fun createFromParcel(parcel: Parcel): RideDetail {
            // Arguments are positional and follow the write order: if the first readInt returns 0,
            // id becomes null and the next readInt is rideId's flag.
            return RideDetail(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<RideDetail?> {
            return arrayOfNulls(size)
        }

    }
}
