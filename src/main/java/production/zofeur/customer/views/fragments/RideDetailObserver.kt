/*
 * Applies fetched ride details to the map screen. It navigates when the fragment asked for the
 * detail call, subscribes to the ride's Pusher channel, and refreshes drop-off and driver display.
 * On the confirmed or searching screens, it also rebuilds markers and requests a route through
 * start, stops and end, but only while directionAPI is true.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import production.zofeur.customer.R
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class RideDetailObserver(private val viewModel: MainActivityViewModel, private val fragment: MapHomeFragment) : Observer<ResponseRideDetail?> {

    override fun onChanged(it: ResponseRideDetail?) {
        it?.let { detail ->
            fragment.isNewDriver = true
            // hitRideDetailApi is reset right after use, so later detail updates do not trigger
            // navigation again.
            if (fragment.hitRideDetailApi) {
                fragment.handleNavigation(detail.notificationStatus, Enums.RideNavigationType.NOTIFICATION)
                fragment.hitRideDetailApi = false
            }
            detail.channelName?.let { viewModel.initPusher(it) }
            fragment.dropOffVisibility()
            fragment.setDriverLocationFromRideDetail()
            if (fragment.mViewModel.directionAPI == true && (fragment.mNavDestination.id == R.id.chaufferConfirmedFragment || fragment.mNavDestination.id == R.id.lookingForChauffeurFragment)) {
                fragment.clearCreateRideData()
                fragment.addMarkerAfterRideBooked(null, detail)
                // The start and end points are null unless both the latitude and longitude strings
                // are present.
                val startLatLng: LatLng? = detail.rideStartLat?.run {
                    detail.rideStartLong?.let { LatLng(this.toDouble(), it.toDouble()) }
                }
                val endLatLng: LatLng? = detail.rideEndLat?.run {
                    detail.rideEndLong?.let { LatLng(this.toDouble(), it.toDouble()) }
                }
                val middleMarkers = ArrayList<LatLng>()
                // Stops missing either coordinate are skipped, so this list can be shorter than
                // the stop list, or empty.
                detail.rideMultipleStops?.forEach { stops ->
                    stops.lat?.run {
                        stops.long?.let { LatLng(this.toDouble(), it.toDouble()) }
                    }?.let { middlePoint -> middleMarkers.add(middlePoint) }

                }
                // The flag is cleared before the route request, so repeated detail updates do not
                // request the route again until something sets it back to true.
                fragment.mViewModel.directionAPI = false
                fragment.callDirectionAPIAfterBookedRide(
                    startLatLng,
                    endLatLng,
                    middleMarkers
                )
            }
        }
    }
}
