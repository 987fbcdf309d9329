/*
 * Applies a push-notification ride update to the map screen. It requests the ride's details,
 * subscribes to the ride's Pusher channel when the message names one, routes navigation by the
 * notification code, and redraws the driver marker from any coordinates in the message.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import production.zofeur.customer.R
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class FcmModelObserver(private val viewModel: MainActivityViewModel, private val fragment: MapHomeFragment) : Observer<FCMModel?> {
    override fun onChanged(it: FCMModel?) {
        it?.let { fcm ->
            fragment.mViewModel.callRideDetail(fcm.rideId ?: "")
            fcm.channelName?.let { it1 -> viewModel.initPusher(it1) }
            // A customer-cancel code requests the ride details a second time instead of
            // navigating. Every other code goes to handleNavigation marked as coming from a
            // notification.
            if (fcm.code == Enums.rideNotificationStatus.CUSTOMER_CANCEL_RIDE.code) {
                fragment.mViewModel.callRideDetail(fcm.rideId ?: "")
            } else {
                fragment.handleNavigation(
                    fcm.code, Enums.RideNavigationType.NOTIFICATION
                )
            }
            val lat = fcm.lat
            val long = fcm.lng
            if (!lat.isNullOrEmpty() && !long.isNullOrEmpty()) {
                val lng = LatLng(lat.toDouble(), long.toDouble())
                fragment.driverMarker?.remove()
                fragment.driverMarker = fragment.setMarker(lng, R.drawable.ic_driver_icon)
                fragment.setMarkersBound()
            }
        }
    }
}
