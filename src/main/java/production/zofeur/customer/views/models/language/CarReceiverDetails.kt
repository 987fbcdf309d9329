/*
 * Holds four text labels for choosing a car receiver, each filled by Gson from the JSON key in its
 * SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, a key absent from the JSON leaves that label an empty string.
 */
data class CarReceiverDetails(
    @Expose
    @SerializedName("car_receiver_title")
    val carReceiverDetailTitle : String = "",
    @Expose
    @SerializedName("me_title")
    val meTitle : String = "",
    @Expose
    @SerializedName("choose_from_contact_title")
    val chooseFromContactTitle : String = "",
    @Expose
    @SerializedName("enter_manually_title")
    val enterManuallyTitle : String = ""
)
