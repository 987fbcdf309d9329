/*
 * Holds one set of display strings that Gson fills from a JSON object, each snake_case key mapped
 * to its field by @SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to "", so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its field empty.
 */
data class Home(
    @Expose
    @SerializedName("greeting_msg")
    val greetingMsg: String = "",
    @Expose
    @SerializedName("service_title")
    val serviceTitle: String = "",
    @Expose
    @SerializedName("personal_chauffer_title")
    val personalchaufrTitle: String = "",
    @Expose
    @SerializedName("personal_chauffer_desc")
    val personalchaufrDesc: String = "",
    @Expose
    @SerializedName("btn_book_now")
    val btnBookNow: String = "",


    @Expose
    @SerializedName("car_pickup_service_title")
    val carPickupServiceTitle: String = "",

    @Expose
    @SerializedName("car_pickup_desc")
    val carPickupServiceDesc: String = "",

    @Expose
    @SerializedName("other_services_title")
    val otherServicesTitle: String = ""
)
