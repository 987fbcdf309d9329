/*
 * Holds the heading, sub-heading and two button labels of an update dialog, which Gson reads from
 * snake_case JSON keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the two button labels have defaults, both empty strings.
 */
data class DialogUpdate(
    @SerializedName("string_update_heading")
    val stringUpdateHeading:String,
    @SerializedName("string_update_sub_heading")
    val stringUpdateSubHeading:String,
    @Expose
    @SerializedName("string_update")
    val stringUpdate:String="",
    @Expose
    @SerializedName("string_later")
    val stringLater:String=""
)
