/*
 * Holds four message texts (referral, terms and conditions, promo code and agreement), which Gson
 * reads from snake_case JSON keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.SerializedName

data class GeneralMessages(
    @SerializedName("referral_message")
    val referralMessage:String,
    @SerializedName("terms_and_condition")
    val termsAndCondition: String,
    @SerializedName("promo_code")
    val promoCode:String,
    @SerializedName("agreement")
    val agreement:String
)
