/*
 * While the fragment is still in its first-time state, each non-null location update sets the
 * user's location on the map.
 */
package production.zofeur.customer.views.fragments

import android.location.Location
import androidx.lifecycle.Observer

class LocationObserver(val callback: MapReadyCallback) : Observer<Location?> {
    override fun onChanged(it: Location?) {
        it?.let {
            if (callback.fragment.mFirstTime) {
                callback.fragment.setUserLocation()
            }
        }
    }
}
