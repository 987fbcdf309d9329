/*
 * Holds the login screen's text strings, filled by Gson from a JSON object of snake_case keys,
 * with each property falling back to an empty string when built without a value.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Login(
	@SerializedName("tv_chauffer")
	@Expose
	val tvChauffeur: String = "",
	@SerializedName("tv_continue")
	@Expose
	val tvContinue: String = "",
	@SerializedName("tv_facebook")
	@Expose
	val tvFacebook: String = "",
	@SerializedName("tv_google")
	@Expose
	val tvGoogle: String = "",
	@SerializedName("tv_or")
	@Expose
	val tvOr: String = "",
	@SerializedName("tv_signup_now")
	@Expose
	val tvSignupNow: String = "",
	@SerializedName("tv_enter_your_number")
	@Expose
	val tvEnterYourNumber: String = ""
)
