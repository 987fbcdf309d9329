/*
 * Holds the sign-up screen's text strings, which Gson fills from a JSON object by matching each
 * property to the snake_case key in its @SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also emits a no-argument constructor, and
 * a key missing from the JSON leaves that property empty.
 */
data class SignUp(
  @SerializedName("tv_enter_mobile_number")
  @Expose
  val tvEnterMobileNumber: String = "",
  @SerializedName("tv_enter_your_number")
  @Expose
  val tvEnterYourNumber: String = "",
  @SerializedName("tv_sms_verification")
  @Expose
  val tvSmsVerification: String = "",
  @SerializedName("tv_enter_first_name")
  @Expose
  val tvFirstName: String = "",
  @SerializedName("tv_enter_last_name")
  @Expose
  val tvLastName: String = "",
  @SerializedName("tv_referral_code")
  @Expose
  val tvReferralCode: String = "",
  @SerializedName("tv_enter_email")
  @Expose
  val tvEnterEmail: String = "",
)
