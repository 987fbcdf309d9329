/*
 * Carries a set of String values read from one JSON object through Gson, where each
 * @SerializedName gives the JSON key and the Kotlin property only names the field. Property names
 * need not match their keys: travelDistanceAmount is filled from "travel_distance_time".
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YourTripsHistory (

    @SerializedName("selrerix_title")
    @Expose
    val selrerixTitle: String = "",

    @SerializedName("trip_fare_heading")
    @Expose
    val tripFareHeading: String = "",

    @SerializedName("ride_fare")
    @Expose
    val rideFare: String = "",

    @SerializedName("waiting")
    @Expose
    val waiting: String = "",

    @SerializedName("insurance")
    @Expose
    val insurance: String = "",

    @SerializedName("tip")
    @Expose
    val tip: String = "",

    @SerializedName("sub_total")
    @Expose
    val subTotal: String = "",

    @SerializedName("vat")
    @Expose
    val vat: String = "",

    @SerializedName("amount_charged")
    @Expose
    val amountCharged: String = "",

    @SerializedName("promo_amount")
    @Expose
    val promoAmount: String = "",

    @SerializedName("travel_distance_time")
    @Expose
    val travelDistanceAmount: String = "",

    @SerializedName("payment_type_cash")
    @Expose
    val paymentTypeCash: String = "",

    @SerializedName("base_fare")
    @Expose
    val baseFare: String = "",

    @SerializedName("wallet_amount")
    @Expose
    val walletAmount: String = "",

    @SerializedName("cancellation_fare")
    @Expose
    val cancellationFare: String = "",

    @SerializedName("surge_amount")
    @Expose
    val surgeAmount: String = "",

    @SerializedName("normal_fare")
    @Expose
    val normalFare: String = ""
)
