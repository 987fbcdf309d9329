/*
 * Gson fills both string fields from the JSON keys given in @SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep the declared defaults.
 */
data class Services(@Expose @SerializedName("personal_chauffeur_service") val personalChauffeurService : String = "",
                    @Expose @SerializedName("car_pickup_service") val carPickupService : String = "")
