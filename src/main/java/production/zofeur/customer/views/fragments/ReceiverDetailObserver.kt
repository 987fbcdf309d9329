/*
 * Observer that turns a receiver detail into an add-car-receiver request for the active ride and
 * posts it through the fragment's view model. It then clears the activity view model's
 * receiverDetail value. A null detail does nothing.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import production.zofeur.customer.views.models.data.ReceiverDetail
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.postAddCarReceiverDetails

/**
 * Observer to pass the receiver detail details
 */
internal class ReceiverDetailObserver(private val viewModel: MainActivityViewModel,
                                      private val fragment: ChauffeurConfirmedFragment) :
    Observer<ReceiverDetail?> {
    override fun onChanged(receiverDetail: ReceiverDetail?) {
        receiverDetail?.let {
            // The active ride id is converted with toInt(), and a null id gives a null ride id in
            // the request.
            fragment.mViewModel.postAddCarReceiverDetails(
                RequestAddCarReceiverDetails(it.receiverFullName,
                    it.receiverCountryCode,
                    it.receiverPhoneNumber,
                    fragment.mViewModel.activeRideId?.toInt()))

            // Clearing comes after posting, and the request was already built from it, so clearing
            // does not change what was sent.
            viewModel.clearLiveDataValue(viewModel.receiverDetail)
        }
    }
}
