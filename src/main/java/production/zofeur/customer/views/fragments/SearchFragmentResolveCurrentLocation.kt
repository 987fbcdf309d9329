/*
 * Provides a suspending extension on SearchFragment that reverse-geocodes the view model's current
 * location into the caller's shared reference and then applies the result on the main thread.
 */
package production.zofeur.customer.views.fragments

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.ListAdapterLocationSearchListing
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.LocationAddress

// Looks up the address of the current location, then on the main thread either uses it as the
// origin (or current search row) when the city is bookable, or shows a failure notification.
internal suspend fun SearchFragment.resolveCurrentLocation(locationAddress: Ref.ObjectRef<LocationAddress?>){
    // This runs on the caller's dispatcher, before the switch to Main. The result goes into the
    // ObjectRef, so the caller can read it after this returns.
    locationAddress.element = locationUtils.getAddressFromLatLng(
        mViewModel.location.value?.latitude,
        mViewModel.location.value?.longitude
    )
    withContext(Dispatchers.Main) {
        Log.e("Address", "address: "+locationAddress.element)
        currentLocationAddress = locationAddress.element?.address
        // Missing coordinates fall back to 0.0, so a null location yields LatLng(0.0, 0.0) instead
        // of failing.
        val latLng = LatLng(
            mViewModel.location.value?.latitude ?: 0.0,
            mViewModel.location.value?.longitude ?: 0.0
        )
        // If bookableCities or the city is null, this check is false and the failure notification
        // is shown.
        if (Constants.bookableCities?.contains(locationAddress.element?.city) == true) {
            // -1 is the value set when the origin field gains focus, so the address becomes the
            // origin; any other value names the search row to update.
            if (ListAdapterLocationSearchListing.searchPositions == -1) {
                mViewModel.callOriginLocation(
                    ResponsePlaceSDKDetail(
                        "0",
                        currentLocationAddress,
                        latLng,
                        locationAddress.element?.knownName ?: "",
                        locationAddress.element?.city ?: ""
                    )
                )
            } else {
                updateCurrentPositionSearchData(
                    ListAdapterLocationSearchListing.searchPositions,
                    "0",
                    currentLocationAddress,
                    latLng,
                    locationAddress.element?.knownName ?: "",
                    locationAddress.element?.city ?: ""
                )
            }
        } else {
            mViewModel.callMessageNotification(
                ApplicationClass.languageJson?.mapHome?.selrerixNotOperateHere
                    ?: "", DisplayNotification.STYLE.FAILURE
            )
            mViewModel.notificationMessage
        }
    }
}
