/*
 * Holds the user-facing error and validation texts, each read by Gson from the JSON key named in
 * its @SerializedName, such as first_name_required into firstNameRequired.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorMessages(
    @SerializedName("internet")
    val internet:String,
    @SerializedName("internal")
    val internal:String,
    @Expose
    @SerializedName("first_name_required")
    val firstNameRequired:String="",
    @Expose
    @SerializedName("last_name_required")
    val lastNameRequired:String="",
    @Expose
    @SerializedName("email_required")
    val emailRequired:String="",
    @Expose
    @SerializedName("dob_required")
    val dobRequired:String="",
    @Expose
    @SerializedName("enter_valid_email")
    val enterValidEmail:String="",
    @Expose
    @SerializedName("select_make")
    val selectMake: String="",
    @Expose
    @SerializedName("select_model")
    val selectModel: String="",
    @Expose
    @SerializedName("select_city")
    val selectCity: String="",
    @Expose
    @SerializedName("add_car_plate_code")
    val addCarPlateCode:String="",
    @Expose
    @SerializedName("add_car_plate_number")
    val addCarPlateNumber:String="",
    @Expose
    @SerializedName("add_color")
    val addColor: String="",
    @Expose
    @SerializedName("empty_number")
    val emptyNumber:String="",
    @Expose
    @SerializedName("invalid_number")
    val invalidNumber:String=""
)
