/*
 * Holds the translated text for the profile screen. Gson fills it from a language JSON object, and
 * each SerializedName gives the key for its field.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson uses it, and
 * any key missing from the JSON stays an empty string.
 */
data class Profile(
        @Expose @SerializedName("edit_profile") val editProfile: String = "",
        @Expose @SerializedName("first_name") val firstName: String = "",
        @Expose @SerializedName("last_name") val lastName: String = "",
        @Expose @SerializedName("email") val email: String = "",
        @Expose @SerializedName("date_of_birth") val dateOfBirth: String = "",
        @Expose @SerializedName("gender") val gender: String = "",
        @Expose @SerializedName("male") val tvMale: String = "",
        @Expose @SerializedName("female") val tvFemale: String = "",
        @Expose @SerializedName("tv_enter_mobile_number") val tvEnterMobileNumber: String = "",
        @Expose @SerializedName("tv_enter_your_number") val tvEnterYourNumber: String = ""
)
