/*
 * Parcelable title, body and rideId strings, serialized by code that @Parcelize generates.
 */
package production.zofeur.customer.views.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletModel(
    val title: String?,
    val body: String?,
    val rideId: String?,
) : Parcelable
