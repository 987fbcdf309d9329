/*
 * Moves the map camera to the temporary pin when the activity view model signals a pin animation,
 * reading the pin from the fragment's own view model.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class AnimateCameraObserver(private val viewModel: MainActivityViewModel, private val fragment: MapHomeFragment) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        it?.let {
            if (it) {
                if (fragment.mViewModel.tempPinLocation.value != null && fragment.mViewModel.tempPinLocation.value?.placesLatLng != null) {
                    fragment.animateCamera(fragment.mViewModel.tempPinLocation.value?.placesLatLng)
                    // The flag is reset only after the camera moves, so a true value that arrives
                    // with no pin coordinates is left unconsumed.
                    viewModel.clearLiveDataValue(viewModel.animatePinMarker)
                }
            }
        }
    }
}
