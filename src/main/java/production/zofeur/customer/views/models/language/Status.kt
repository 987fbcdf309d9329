/*
 * Holds ride-status and arrival-time text strings that Gson fills from JSON, each read from the
 * key named in its @SerializedName.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys mix hyphens and underscores, so each must match the JSON key exactly; every parameter
 * defaults to an empty string, which leaves a missing key empty.
 */
data class Status(
  @SerializedName("driver_accepted")
  @Expose
  val driverAccepted: String = "",
  @SerializedName("driver-on-way")
  @Expose
  val driverOnWay: String = "",
  @SerializedName("driver-arrived")
  @Expose
  val driverArrived: String = "",
  @SerializedName("driver-start-ride")
  @Expose
  val driverStartRide: String = "",
  @SerializedName("driver-end-ride")
  @Expose
  val driverEndRide: String = "",
  @SerializedName("driver-completed-ride")
  @Expose
  val driverCompletedRide: String = "",
  @SerializedName("eta")
  @Expose
  val eta: String = "",
  @SerializedName("minute")
  @Expose
  val minute: String = "",
  @SerializedName("calculating_eta")
  @Expose
  val calculatingEta: String = ""
)
