/*
 * Holds labels for past, scheduled and active ride categories, mapped by Gson from the listed JSON
 * keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unset keys stay empty.
 */
data class RideType(
    @SerializedName("ride_type_past")
    @Expose
    val rideTypePast: String = "",
    @SerializedName("ride_type_schedule")
    @Expose
    val rideTypeSchedule: String = "",
    @SerializedName("ride_type_active")
    @Expose
    val rideTypeActive: String = ""
)
