/*
 * Parcelable author and body pair, with parcel code generated by @Parcelize.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwilioFCMModel(
    val author: String?,
    val body: String?,
) : Parcelable
