/*
 * Carries pak and uae variants of a country's name and code for Gson; only the code fields carry
 * @Expose, which a Gson built to require it would honour.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("name_pak")
    val name_pak: String,

    @SerializedName("name_uae")
    val name_uae: String,

    @Expose
    @SerializedName("code_pak")
    val code_pak: String = "",

    @Expose
    @SerializedName("code_uae")
    val code_uae: String = "",
)
