/*
 * Holds one saved location mapped from JSON by Moshi, and implements Parcelable so it can move
 * between Android components. writeToParcel and CREATOR.createFromParcel share one fixed layout:
 * twelve fields in constructor order, where each nullable Int is preceded by a flag and each
 * String is written directly. Adding, removing or reordering a field means changing both methods
 * in step; otherwise every later value is read into the wrong property.
 */
package com.selrerix.network_module.models.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Coordinates arrive as strings in lat and long rather than as numbers, so callers have to parse
 * them before use.
 */
data class ResponseSavedLocationsItem(

    @Json(name = "city_id")
    val cityId: Int? = null,

    @Json(name = "country_id")
    val countryId: Int? = null,

    @Json(name = "customer_id")
    val customerId: Int? = null,

    @Json(name = "full_address")
    val fullAddress: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "lat")
    val lat: String? = null,

    @Json(name = "location_title")
    val locationTitle: String? = null,

    @Json(name = "location_type")
    val locationType: Int? = null,

    @Json(name = "long")
    val long: String? = null,

    @Json(name = "status")
    val status: Int? = null,

    @Json(name = "short_address")
    val shortAddress: String? = null,

    @Json(name = "city_name")
    val cityName: String? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseSavedLocationsItem> = object : Parcelable.Creator<ResponseSavedLocationsItem> {
            // Arguments are positional, so each read must line up with the matching write. For
            // example, a null cityId writes only 0, so the first readInt returns 0 and the next
            // readInt is countryId's flag, not a value.
            override fun createFromParcel(parcel: Parcel): ResponseSavedLocationsItem {
                // Each nullable Int is preceded by a presence flag (1 = present, 0 = null)
                return ResponseSavedLocationsItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResponseSavedLocationsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. Strings go straight through writeString, which also
     * carries null, while Ints need the 1/0 flag because writeInt takes only a non-null Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.cityId != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.cityId)
        } else {
            parcel.writeInt(0)
        }
        if (this.countryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.countryId)
        } else {
            parcel.writeInt(0)
        }
        if (this.customerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.customerId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(fullAddress)
        if (this.id != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lat)
        parcel.writeString(locationTitle)
        if (this.locationType != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.locationType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(long)
        if (this.status != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(shortAddress)
        // cityName is written last, so it must also be the final readString in createFromParcel.
        parcel.writeString(cityName)
    }
}
