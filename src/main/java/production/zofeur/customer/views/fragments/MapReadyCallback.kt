/*
 * Wires the map into the fragment once it is ready. It stores the map and, on the first run, sets
 * a starting view and observes location. It then installs the info window adapter and the click
 * and camera-idle listeners, which reach the fragment through this callback.
 */
package production.zofeur.customer.views.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import production.zofeur.customer.views.adapters.CustomInfoWindowAdapter

class MapReadyCallback(val fragment: MapHomeFragment) : OnMapReadyCallback {
    override fun onMapReady(it: GoogleMap) {
        fragment.mGoogleMap = it
        if (fragment.mFirstTime) {
            // A fixed starting view at zoom 17 is shown until the location observer registered
            // just below reacts to a location.
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        24.8784409, 67.0638253
                    ), 17f
                )
            )
            fragment.mViewModel.location.observe(
                fragment, LocationObserver(this)
            )
        }
        it.setInfoWindowAdapter(
            CustomInfoWindowAdapter(
                fragment.requireContext(),
                fragment.mNavDestination.id
            )
        )
        it.setOnInfoWindowClickListener(
            InfoWindowClickListener(
                this
            )
        )
        fragment.mGoogleMap?.setOnMarkerClickListener(MarkerClickListener)
        fragment.mGoogleMap?.setOnCameraIdleListener(CameraIdleListener(this, it))

    }
}
