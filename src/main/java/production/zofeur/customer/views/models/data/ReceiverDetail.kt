/*
 * Carries a receiver's country code, phone number and full name, written into an Android Parcel so
 * it can move between components; CREATOR rebuilds it through the Parcel constructor.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcel
import android.os.Parcelable

data class ReceiverDetail(
    val receiverCountryCode : String?,
    val receiverPhoneNumber : String?,
    val receiverFullName : String?
): Parcelable {


    /**
     * Reads the three strings in the same order writeToParcel writes them, so changing either
     * order would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverCountryCode)
        parcel.writeString(receiverPhoneNumber)
        parcel.writeString(receiverFullName)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiverDetail> {
        override fun createFromParcel(parcel: Parcel): ReceiverDetail {
            return ReceiverDetail(parcel)
        }

        override fun newArray(size: Int): Array<ReceiverDetail?> {
            return arrayOfNulls(size)
        }
    }
}
