/*
 * Holds pay-per-minute and pay-per-hour labels that Gson reads by their SerializedName keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Empty defaults fill missing keys.
 */
data class RideServiceType(
    @SerializedName("pay_per_minute")
    @Expose
    val payPerMinute: String = "",
    @SerializedName("pay_per_hour")
    @Expose
    val payPerHour: String = ""
)
