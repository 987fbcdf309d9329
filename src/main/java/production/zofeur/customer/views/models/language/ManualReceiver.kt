/*
 * Maps three JSON string keys onto fields through Gson; each field is exposed and defaults to an
 * empty string when its key is absent.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ManualReceiver(
	@SerializedName("title_manual")
	@Expose
	val titleManual: String = "",
	@SerializedName("hint_full_name")
	@Expose
	val hintFullName: String = "",
	@SerializedName("mobile_number_heading")
	@Expose
	val mobileNumberHeading: String = ""
)
