/*
 * Carries a service type that Moshi reads from JSON and lets it travel in an Android Parcel.
 * writeToParcel and createFromParcel must read and write in the same order: description, then an
 * id presence flag followed by the id when it is present, then title.
 */
package com.selrerix.network_module.models.response.rides_response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceType(

    @Json(name = "description")

    val description: String? = null,

    @Json(name = "id")

    val id: Int? = null,

    @Json(name = "title")

    val title: String? = null

):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(description)
        // A null id writes only a 0 flag. An id of 5 writes 1 and then 5, and the reader sees the
        // 1 and takes the next int as the id.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        writeString(title)
    }

    class Creator : Parcelable.Creator<ServiceType> {
        override fun createFromParcel(parcel: Parcel) = ServiceType(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ServiceType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceType> = Creator()
    }
}
