/*
 * Runs when the map camera comes to rest while no ride is booked and first-time setup is over: it
 * turns on the drop-off pin layout if it is unset and passes the camera centre to the fragment's
 * pin lookup.
 */
package production.zofeur.customer.views.fragments

import android.util.Log
import com.google.android.gms.maps.GoogleMap

class CameraIdleListener(val callback: MapReadyCallback, val map: GoogleMap) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        Log.e("temp", "temp")
        if (callback.fragment.rideIsNotBooked() && !callback.fragment.mFirstTime) {
            // The layout is set only when it is unset, so a false value chosen elsewhere is not
            // overwritten.
            if (callback.fragment.mViewModel.dropOffPinLayout.value == null) {
                callback.fragment.mViewModel.setDropOffPinLayout(true)
            }
            // When the flag is false, this idle only sets it, so pin lookups begin with the next
            // idle.
            if (callback.fragment.startGettingLocation) {
                val target = map.cameraPosition.target
                callback.fragment.getPinLocationAndShowMarker(target)
            }
            callback.fragment.startGettingLocation = true
        }
    }
}
