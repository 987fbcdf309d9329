/*
 * Carries one place's ID, address, coordinates, short name and locality, and implements Parcelable
 * so it can be passed between Android components. writeToParcel and CREATOR.createFromParcel must
 * agree field by field on order, because fields are read back positionally.
 */
package com.selrerix.network_module.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class ResponsePlaceSDKDetail(
    val placeID: String?,
    val placeAddress: String?,
    val placesLatLng: LatLng?,
    val placeShortName: String,
    val locality: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePlaceSDKDetail> = object : Parcelable.Creator<ResponsePlaceSDKDetail> {
            override fun createFromParcel(parcel: Parcel): ResponsePlaceSDKDetail {
                // Reads in the same order that writeToParcel writes. The int before the
                // coordinates is 0 when there is no LatLng, and in that case nothing more is read
                // for it. The !! on the short name relies on the non-null placeShortName having
                // been written.
                return ResponsePlaceSDKDetail(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else LatLng.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResponsePlaceSDKDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeID)
        parcel.writeString(placeAddress)
        // Writes 1 followed by the LatLng's own fields, or only 0. The reader uses this flag to
        // decide whether to call LatLng.CREATOR.
        if (this.placesLatLng != null) {
            parcel.writeInt(1)
            this.placesLatLng.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.placeShortName)
        parcel.writeString(locality)
    }
}
