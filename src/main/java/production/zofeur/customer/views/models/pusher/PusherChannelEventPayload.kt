/*
 * Holds one location event decoded by Gson from a Pusher channel; with every field defaulted,
 * Kotlin gives a no-argument constructor, so keys missing from the JSON keep these defaults.
 */
package production.zofeur.customer.views.models.pusher

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PusherChannelEventPayload (
    @SerializedName("lat") @Expose val lat: Double = 0.0,
    @SerializedName("long") @Expose val long: Double = 0.0,
    @SerializedName("distance") @Expose val distance: Double = 0.0,
    @SerializedName("duration") @Expose val duration: Int? =   null ,
    @SerializedName("status") @Expose val status: String? =   null ,
    @SerializedName("Is_Updated") @Expose val IsUpdated: Boolean? =   null

)
