/*
 * Holds four strings keyed by side, which Gson reads from JSON keys of the same names; unlike its
 * siblings, it has no @Expose marks or defaults.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("right")
    val right: String,
    @SerializedName("left")
    val left: String,
    @SerializedName("back")
    val back: String,
    @SerializedName("front")
    val front: String
)
