/*
 * Observer that reloads the ride details when an upload reports true, then clears the
 * uploadDocument value.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Observer to refresh the ride details after uploading documents
 */
internal class UploadDocumentObserver(private val viewModel: MainActivityViewModel,
                                      private val fragment: ChauffeurConfirmedFragment) :
    Observer<Boolean?> {
    override fun onChanged(isUpload: Boolean?) {
        isUpload?.let {
            // A null or false value skips both the reload and the clearing.
            if (it) {
                // A null active ride id is replaced by an empty string.
                fragment.mViewModel.callRideDetail(fragment.mViewModel.activeRideId ?: "")
                viewModel.clearLiveDataValue(viewModel.uploadDocument)
            }
        }
    }
}
