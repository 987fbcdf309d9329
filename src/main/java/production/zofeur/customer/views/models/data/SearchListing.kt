/*
 * Holds a listing's id, name and nullable selection flag, and turns them into an Android Parcel
 * and back. The Parcel constructor reads fields in the same order writeToParcel writes them, and
 * CREATOR rebuilds objects through that constructor.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcel
import android.os.Parcelable

data class SearchListing(
    val id: String?,
    val name: String?,
    var selected: Boolean? = false
): Parcelable
{
    // The third argument reads the presence int first and reads the value only when that int is
    // nonzero, so a null selected comes back as null rather than false.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() != 0 else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // A presence flag precedes the value; null writes only the flag
        if (selected != null) {
            dest.writeInt(1)
            // True becomes 1 and false becomes 0. For example, selected=false writes 1 then 0.
            dest.writeInt(if (selected!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchListing> {
        override fun createFromParcel(source: Parcel): SearchListing {
            return SearchListing(source)
        }

        override fun newArray(size: Int): Array<SearchListing?> {
            return arrayOfNulls(size)
        }
    }
}
