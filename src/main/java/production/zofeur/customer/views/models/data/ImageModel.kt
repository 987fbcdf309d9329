/*
 * Nullable title and body carried across Android components by hand-written Parcelable code.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcel
import android.os.Parcelable

data class ImageModel(
    val title: String?,
    val body: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Title is written first and body second, and the creator must read them in that order.
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            // Reads are positional, so a mismatch with writeToParcel would swap the two fields.
            return ImageModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
