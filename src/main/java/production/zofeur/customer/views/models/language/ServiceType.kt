/*
 * Holds the texts for choosing a service type and booking, each filled by Gson from the JSON key
 * named in its SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists and a missing key leaves its
 * text empty. Its simple name matches the data package's ServiceType, so a file using both needs a
 * full name or an alias for one.
 */
data class ServiceType(@Expose @SerializedName("heading") val heading : String = "",
                       @Expose @SerializedName("add_notes_title") val addNotesTitle : String = "",
                       @Expose @SerializedName("promo_title") val promoTitle : String = "",
                       @Expose @SerializedName("book_now_btn") val bookNowBtn : String = "",
                       @Expose @SerializedName("schedule_btn") val scheduleBtn : String = "",
                       @Expose @SerializedName("choose_car") val chooseCar : String = "",
                       @Expose @SerializedName("add_card") val addCard : String = "",
                       @Expose @SerializedName("fare_calculated_by_minute") val fareCalculatedByMinute : String = "",
                       @Expose @SerializedName("fare_calculated_by_hour") val fareCalculatedByHour : String = "",
                       @Expose @SerializedName("optional") val optional : String = "",
                       @Expose @SerializedName("pre_booking_information") val preBookingInformation : String = "",
                       @Expose @SerializedName("higher_fares") val higherFares : String = "",
                       @Expose @SerializedName("choose_service_type") val chooseServiceType : String = "",
                       @Expose @SerializedName("confirm") val confirm : String = "")
