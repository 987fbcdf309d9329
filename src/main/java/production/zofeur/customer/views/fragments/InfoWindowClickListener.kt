/*
 * When an info window is tapped on the chauffeur-confirmed screen, this redraws the ride's
 * multiple points from the current ride details. On other screens, or without details, the tap
 * does nothing.
 */
package production.zofeur.customer.views.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import production.zofeur.customer.R

class InfoWindowClickListener(val callback: MapReadyCallback) : GoogleMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        if (callback.fragment.mNavDestination.id == R.id.chaufferConfirmedFragment) {
            callback.fragment.mViewModel.rideDetails.value?.let { callback.fragment.setRideDataMultipleLatLng(it) }
        }
    }
}
