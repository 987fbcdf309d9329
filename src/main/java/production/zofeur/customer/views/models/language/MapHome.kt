/*
 * Holds the text strings for the map home screen, read by Gson from JSON whose snake_case keys are
 * mapped to camelCase properties through each @SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can then
 * leave any key missing from the JSON as an empty string.
 */
data class MapHome(
        @Expose
        @SerializedName("where_to_go")
        val whereToGo: String = "",
        @Expose
        @SerializedName("add_dropoff")
        val addDropOff: String = "",
        @Expose
        @SerializedName("confirm_pickup_location")
        val confirmPickupLocation: String = "",
        @Expose
        @SerializedName("confirm_pickUp")
        val confirmPickUp: String = "",
        @Expose
        @SerializedName("confirm_dropoff")
        val confirmDropOff: String = "",
        @Expose
        @SerializedName("enter_your_destination")
        val enterYourDestination: String = "",
        @Expose
        @SerializedName("enter_pickup")
        val enterPickup: String = "",
        @Expose
        @SerializedName("take_me_home")
        val takeMeHome: String = "",
        @Expose
        @SerializedName("selrerix_not_operate_here")
        val selrerixNotOperateHere: String = ""
)
