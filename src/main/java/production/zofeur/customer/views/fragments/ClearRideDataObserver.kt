/*
 * On a true value, this removes the driver marker, clears ride data through the fragment's view
 * model and resets the cancel-ride value, unless the scheduled trip detail screen is showing.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import production.zofeur.customer.R
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ClearRideDataObserver(private val viewModel: MainActivityViewModel, private val fragment: MapHomeFragment) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        it?.let { isClear ->
            if (isClear) {
                // On the scheduled trip detail destination nothing is cleared, and the cancel-ride
                // value stays set.
                if (fragment.mNavDestination.id != R.id.scheduleTripsDetailFragment) {
                    fragment.isNewDriver = true
                    fragment.driverMarker?.remove()
                    fragment.mViewModel.clearRideData(fragment.requireContext())
                    viewModel.clearLiveDataValue(viewModel.cancelRide)
                }
            }
        }
    }
}
