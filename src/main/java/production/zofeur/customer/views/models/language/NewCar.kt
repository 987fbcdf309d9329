/*
 * Holds text strings that Gson reads from JSON, one property per key, all of them Strings that
 * default to "" so a key absent from the JSON stays empty rather than null.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each annotation on the backing field, which Gson reads. Property names
 * may differ from the JSON keys because the key comes only from SerializedName: "automatic" fills
 * tvAutomatic, and "manual" fills tvManual.
 */
data class NewCar(

	@field:Expose
	@field:SerializedName("new_car")
	val new_car: String  = "",

	@field:Expose
	@field:SerializedName("make")
	val make: String  = "",

	@field:Expose
	@field:SerializedName("model")
	val model: String  = "",

	@field:Expose
	@field:SerializedName("city")
	val city: String  = "",

	@field:Expose
	@field:SerializedName("car_plate_code")
	val carPlateCode: String  = "",

	@field:Expose
	@field:SerializedName("car_plate_number")
	val carPlateNumber: String  = "",

	@field:Expose
	@field:SerializedName("color")
	val color: String  = "",

	@field:Expose
	@field:SerializedName("comprehensive_insurance")
	val comprehensiveInsurance: String  = "",

	@field:Expose
	@field:SerializedName("update")
	val update: String  = "",

	@field:Expose
	@field:SerializedName("delete")
	val delete: String  = "",

	@field:Expose
	@field:SerializedName("transmission_type")
	val transmissionType: String  = "",

	@field:Expose
	@field:SerializedName("automatic")
	val tvAutomatic: String  = "",

	@field:Expose
	@field:SerializedName("manual")
	val tvManual: String  = "",

	@field:Expose
	@field:SerializedName("insure_ride")
	val insureRide: String  = ""
)
