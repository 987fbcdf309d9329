/*
 * Holds future-time chauffeur scheduling text that Gson fills from string_-prefixed JSON keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so missing keys stay empty.
 */
data class Schedule(
    @SerializedName("string_schedule_chauffeur")
    @Expose
    val stringScheduleChauffeur: String = "",
    @SerializedName("string_select_future_time")
    @Expose
    val stringSelectFutureTime: String = "",
    @SerializedName("string_cancel")
    @Expose
    val stringCancel: String = "",
    @SerializedName("string_continue")
    @Expose
    val stringContinue: String = "",
    @SerializedName("string_time")
    @Expose
    val stringTime: String = ""
)
