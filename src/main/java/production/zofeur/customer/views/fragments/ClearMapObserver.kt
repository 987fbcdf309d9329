/*
 * On a true clear signal, this removes everything drawn on the map, redraws the current marker,
 * drops direction, final-location and active-ride state, and then resets the clear signal itself.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ClearMapObserver(private val viewModel: MainActivityViewModel, private val fragment: MapHomeFragment) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        it?.let {
            if (it) {
                // GoogleMap.clear() removes all markers and polylines, so the current marker must
                // be added again afterwards.
                fragment.mGoogleMap?.clear()
                fragment.showCurrentMarker()
                viewModel.clearLiveDataValue(viewModel.directionLiveData)
                viewModel.clearLiveDataValue(viewModel.finalLocations)
                viewModel.activeRideId = null
                viewModel.clearLiveDataValue(viewModel.clearBookLiveData)
            }
        }
    }
}
