/*
 * Holds labels for a no-chauffeur retry prompt, deserialized by Gson; the first property keeps its
 * snake_case JSON name.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty strings.
 */
data class Retry(
    @SerializedName("no_chauffeur_available")
    @Expose
    val no_chauffeur_available: String = "",
    @SerializedName("confirmation")
    @Expose
    val confirmation: String = "",
    @SerializedName("retry")
    @Expose
    val retry: String = "",
    @SerializedName("cancel")
    @Expose
    val cancel: String = ""
)
