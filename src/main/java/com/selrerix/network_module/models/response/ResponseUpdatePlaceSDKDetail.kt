/*
 * Carries a place ID, address, coordinates and an update flag between Android components as a
 * Parcelable. writeToParcel and Creator must read and write the same fields in the same order with
 * the same null markers, or every later field is misread.
 */
package com.selrerix.network_module.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class ResponseUpdatePlaceSDKDetail(
    val placeID: String?,
    var placeAddress: String?,
    var placesLatLng: LatLng?,
    var isUpdated: Int? = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeID)
        parcel.writeString(placeAddress)
        // Each nullable value is preceded by a 1 or 0 marker, so the reader knows whether a value
        // follows or the field is null.
        placesLatLng?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        isUpdated?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseUpdatePlaceSDKDetail> {
        override fun createFromParcel(parcel: Parcel): ResponseUpdatePlaceSDKDetail {
            // Reads fields in the order writeToParcel wrote them. For example, a 0 marker for
            // coordinates gives null, and the next int read is then the isUpdated marker.
            return ResponseUpdatePlaceSDKDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) LatLng.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ResponseUpdatePlaceSDKDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Android Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseUpdatePlaceSDKDetail> = Creator()
    }

}
