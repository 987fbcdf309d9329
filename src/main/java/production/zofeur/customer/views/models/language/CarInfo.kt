/*
 * Carries two text values that Gson maps from JSON keys, each defaulting to an empty string.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CarInfo(
    @Expose
    @SerializedName("tv_car_info_label")
    val tvCarInfoLabel: String = "",
    @Expose
    @SerializedName("tv_car_info_instructions")
    val tvCarInfoInstructions: String = "",
)
