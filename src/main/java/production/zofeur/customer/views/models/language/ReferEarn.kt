/*
 * Carries refer-and-earn labels that Gson maps from JSON keys to properties.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only matters when Gson excludes unannotated fields.
 */
data class ReferEarn(
    @SerializedName("share_via")
    @Expose
    val shareVia: String = "",
    @SerializedName("copy")
    @Expose
    val copy: String = "",
    @SerializedName("refer_earn")
    @Expose
    val referEarn: String = ""
)
