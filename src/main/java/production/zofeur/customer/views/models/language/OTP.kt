/*
 * Holds the text strings for an OTP screen, which Gson reads from JSON with each property bound to
 * its key by SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "in" maps to inn because in is a reserved Kotlin keyword.
 */
data class OTP(
    @SerializedName("enter_otp")
    @Expose
    val enter_otp:String="",

    @SerializedName("tv_otp_verification")
    @Expose
    val tv_otp_verification:String="",

    @SerializedName("resend")
    @Expose
    val resend:String="",

    @SerializedName("in")
    @Expose
    val inn:String="",

    @SerializedName("resend_now")
    @Expose
    val resendNow:String=""
)
