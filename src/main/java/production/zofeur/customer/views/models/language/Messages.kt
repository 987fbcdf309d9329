/*
 * Groups error and general message sets, which Gson fills from the error_messages and
 * general_messages keys.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("error_messages")
    val errorMessages: ErrorMessages,
    @SerializedName("general_messages")
    val generalMessages: GeneralMessages
)
