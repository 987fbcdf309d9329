/*
 * Holds the support heading text that Gson reads from support_heading.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Support(
  @SerializedName("support_heading")
  @Expose
  val supportHeading: String = ""
)
