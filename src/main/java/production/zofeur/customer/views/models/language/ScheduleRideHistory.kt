/*
 * Gson maps two JSON string keys, named in @SerializedName, onto this immutable value class.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor.
 */
data class ScheduleRideHistory(@Expose @SerializedName("cancel_btn") val cancelBtn : String = "",
                               @Expose @SerializedName("select_receiver_detail") val selectReceiverDetail : String = "")
