/*
 * Holds rating-screen text that Gson reads from a language JSON object, one string per
 * SerializedName key.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the empty defaults.
 */
data class Ratings(
    @SerializedName("rate_your_chauffer")
    @Expose
    val rateYourChauffer: String = "",
    @SerializedName("feedback_hint")
    @Expose
    val feedbackHint: String = "",
    @SerializedName("btn_skip")
    @Expose
    val btnSkip: String = "",
    @SerializedName("btn_submit")
    @Expose
    val btnSubmit: String = ""
)
