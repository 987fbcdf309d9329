/*
 * Holds a set of location-entry strings that Gson fills from JSON, binding each snake_case key to
 * its field through @SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With every field defaulting to "", a partial JSON object still yields an instance whose
 * unmatched fields stay empty.
 */
data class LocationSearch(
    @Expose
    @SerializedName("enter_pickup_location")
    val enterPickupLocation: String = "",
    @Expose
    @SerializedName("enter_dropoff")
    val enterDropoff: String = "",
    @Expose
    @SerializedName("use_current_location")
    val useCurrentLocation: String = "",
    @Expose
    @SerializedName("home")
    val home: String = "",
    @Expose
    @SerializedName("office")
    val office: String = "",
    @Expose
    @SerializedName("other_saved_places")
    val otherSavedPlaces: String = "",
    @Expose
    @SerializedName("other")
    val other: String = "",


    )
