/*
 * Holds a group of text values that Gson fills from a JSON object, each @SerializedName key
 * feeding one read-only String property.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YourTrips(

    @SerializedName("your_trips_heading")
    @Expose
    val yourTripsHeading: String = "",

    @SerializedName("add_rating")
    @Expose
    val addRating: String = "",

    @SerializedName("you_rated")
    @Expose
    val youRated: String = "",

    @SerializedName("add_tip")
    @Expose
    val addTip: String = "",

    @SerializedName("your_tip")
    @Expose
    val yourTip: String = "",

    @SerializedName("no_ride")
    @Expose
    val noRide: String = "",

    @SerializedName("ride_id")
    @Expose
    val rideId: String = ""

)
