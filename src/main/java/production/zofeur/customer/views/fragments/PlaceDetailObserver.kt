/*
 * Reacts to a resolved pickup place. When a non-null place detail arrives, it clears the hitApi
 * flag and logs a pickup event for the saved service. It then writes the address into the origin
 * field. If the fragment's list starts with the row whose id is "-1", it resets the adapter's
 * search position to 0 and resubmits the view model's multiple destinations.
 */
package production.zofeur.customer.views.fragments

import androidx.lifecycle.Observer
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.ListAdapterLocationSearchListing
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

internal class PlaceDetailObserver(
    private val viewModel: MainActivityViewModel,
    private val fragment: SearchFragment
): Observer<ResponsePlaceSDKDetail?> {

    override fun onChanged(placeSDKDetail: ResponsePlaceSDKDetail?) {
        placeSDKDetail?.let {
            Constants.hitApi = false
            val service = fragment.mViewModel.services.value?.firstOrNull { item ->
                item.id == fragment.mViewModel.savedService
            }
            service?.let {
                // Logged only when a service whose id matches savedService is found; if the
                // language table is null, the event name ends in "-null".
                fragment.mViewModel.logEvents(service.title + "-" + ApplicationClass.languageJson?.appsFlyer?.enter_pickup, null)
            }
            fragment.mBinding.etOrigin.setText(it.placeAddress)
            if(fragment.mLocationList.isNotEmpty() && fragment.mLocationList[0].id == "-1"){
                ListAdapterLocationSearchListing.searchPositions = 0

                val multipleLocation = viewModel.multipleDestinations.value
                if(multipleLocation != null){
                    fragment.submitSearchResult(multipleLocation)
                }
            }
        }
    }
}
