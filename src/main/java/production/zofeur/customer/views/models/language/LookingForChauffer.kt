/*
 * Holds nine display strings read from JSON by Gson, each field bound to a snake_case key through
 * @SerializedName. @Expose marks every field, so Gson setups that only handle exposed fields still
 * fill them.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves that field an empty string.
 */
data class LookingForChauffer(
	@SerializedName("looking_for_chauffer_heading")
	@Expose
	val lookingForChaufferHeading: String = "",
	@SerializedName("cancel_btn")
	@Expose
	val cancelBtn: String = "",
	@SerializedName("insurance_text")
	@Expose
	val insuranceText: String = "",
	@SerializedName("schedule_msg")
	@Expose
	val scheduleMsg: String = "",
	@SerializedName("close")
	@Expose
	val close: String = "",
	@SerializedName("retry")
	@Expose
	val retry: String = "",
	@SerializedName("calculating_eta")
	@Expose
	val calculatingEta: String = "",
	@SerializedName("upload_documents")
	@Expose
	val uploadDocuments: String = "",
	@SerializedName("booking_your_ride")
	@Expose
	val bookingYourRide: String = ""
)
