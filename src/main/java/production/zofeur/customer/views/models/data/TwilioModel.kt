/*
 * Parcelable title, body and channel text, with parcel code generated by @Parcelize.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TwilioModel(
    val title: String?,
    val body: String?,
    val channel: String?,
) : Parcelable
