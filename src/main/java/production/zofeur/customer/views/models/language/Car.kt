/*
 * Car screen texts read by Gson from the named JSON keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All defaults give a no-argument constructor, so a missing key stays empty.
 */
data class Car(

    @Expose
    @SerializedName("my_cars")
    val myCars: String = "",
    @Expose
    @SerializedName("add_car")
    val addCar: String = "",
    @Expose
    @SerializedName("no_car")
    val noCar: String = "",
    @Expose
    @SerializedName("car_policy")
    val carPolicy: String = ""
)
