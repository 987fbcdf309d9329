/*
 * Shows the response message and reloads the ride for activeRideId, using an empty ID when it is
 * null. It then clears updateLocations, posts true to _postDirectionDataToServer and navigates
 * back.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseGeneral
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

// Runs on the main dispatcher once the ride location update has succeeded.
internal fun MainActivityViewModel.callUpdateRideLocationOnSuccess(response: Response<ResponseGeneral<Any>>) {
    callMessageNotification(
        response.body()?.message ?: "",
        DisplayNotification.STYLE.SUCCESS
    )
    callRideDetail(activeRideId ?: "")
    clearLiveDataValue(updateLocations)
    _postDirectionDataToServer.postValue(true)
    setNavigateBack()
}
