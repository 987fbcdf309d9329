/*
 * Holds the translated labels for the profile menu options, the logout confirmation, its cancel
 * button and the version text. Gson reads them from a language JSON object keyed by each
 * SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field carries Expose, so Gson still reads it when set to skip unexposed fields. The
 * edit_profile key is also read by Profile, separately, and missing keys stay empty strings.
 */
data class ProfileMenu(
        @Expose @SerializedName("edit_profile") val editProfile: String = "",
        @Expose @SerializedName("option_payment_method") val optionPaymentMethod: String = "",
        @Expose @SerializedName("option_saved_locations") val optionSavedLocations: String = "",
        @Expose @SerializedName("option_support") val optionSupport: String = "",
        @Expose @SerializedName("option_terms_condition") val optionTermsCondition: String = "",
        @Expose @SerializedName("option_privacy_policy") val optionPrivacyPolicy: String = "",
        @Expose @SerializedName("option_logout") val optionLogout: String = "",
        @Expose @SerializedName("logout_confirmation") val logoutConfirmation: String = "",
        @Expose @SerializedName("cancel_btn") val btnCancel: String = "",
        @Expose @SerializedName("option_invite_and_earn") val optionInviteAndEarn: String = "",
        @Expose @SerializedName("version") val version: String = ""
)
