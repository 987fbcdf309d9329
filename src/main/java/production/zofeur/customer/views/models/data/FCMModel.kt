/*
 * Holds eight nullable strings, with only lat and lng defaulted, and moves them through a Parcel
 * by position.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcel
import android.os.Parcelable

data class FCMModel(
    val title: String?,
    val body: String?,
    val rideId: String?,
    val code: String?,
    val channelName: String?,
    val eta: String?,
    val lat: String? = null,
    val lng: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order follows the constructor, so any added field must be written and read at the
        // same position.
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(rideId)
        parcel.writeString(code)
        parcel.writeString(channelName)
        parcel.writeString(eta)
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FCMModel> {
        override fun createFromParcel(parcel: Parcel): FCMModel {
            // Reads back title, body, rideId, code, channelName, eta, lat and lng in write order;
            // nulls round-trip as null.
            return FCMModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FCMModel?> {
            return arrayOfNulls(size)
        }
    }
}
