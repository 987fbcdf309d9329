/*
 * Opens the payment-method bottom sheet from the booking fragment each time a non-null Boolean
 * arrives, whether it is true or false. It then passes model.openPaymentScreen to the fragment
 * view model's clearLiveDataValue. A null value does nothing.
 */
package production.zofeur.customer.views.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import production.zofeur.customer.R
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

internal class BookingServiceInformationObserver(
    private val model: MainActivityViewModel,
    private val fragment: BookingServiceInformationFragment
) :
    Observer<Boolean?> {
    override fun onChanged(s: Boolean?) {
        if(s != null){
            fragment.callNavigation(R.id.action_mapHomeFragment_to_choosePaymentMethodBottomSheet,bundleOf())
            fragment.mViewModel.clearLiveDataValue(model.openPaymentScreen)
        }
    }

}
