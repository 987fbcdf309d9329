/*
 * Holds the text strings for saved-place and location screens, which Gson parses from JSON, with
 * several property names copying the snake_case keys as written.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Gson can build this through the generated no-argument
 * constructor, so absent keys give empty strings rather than null.
 */
data class Places (
    @SerializedName("title")
    @Expose
    val title:String="",

    @SerializedName("address")
    @Expose
    val address:String="",

    @SerializedName("location_type")
    @Expose
    val location_type:String="",

    @SerializedName("add_location")
    @Expose
    val add_location:String="",

    @SerializedName("edit_location")
    @Expose
    val edit_location:String="",

    @SerializedName("save_location")
    @Expose
    val save_location:String="",

    @SerializedName("saved_places")
    @Expose
    val saved_places:String="",

    @SerializedName("add_new")
    @Expose
    val add_new:String="",

    @SerializedName("no_saved_places")
    @Expose
    val no_saved_places:String=""
)
