/*
 * Extends MainActivityViewModel with a suspend routine that submits a ride rating and logs an
 * analytics event whose name depends on the calling screen. It then reports the reply's update
 * code and posts the server message to _rating. Unsuccessful replies, repository errors and thrown
 * exceptions go to the view model's error handlers instead.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestRideRating
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums

internal suspend fun MainActivityViewModel.runRideRating(rating: RequestRideRating, from: String?) {
    try {
        when (val result = ApiRepository.callRideRating(rating)) {
            is Success -> {
                val response = result.data
                // Returning here skips the event log and the update check, so only accepted
                // ratings are logged.
                if (!response.isSuccessful) {
                    handleServerError(response.errorBody())
                    return
                }
                if (from == Enums.Fragments.ADD_TIP.key) {
                    logEventsWithRide(ApplicationClass.languageJson?.appsFlyer?.enter_rating ?: "")
                } else {
                    // If languageJson or its fields are null, the concatenation yields the text
                    // "null null" rather than failing.
                    logEventsWithNoRide(ApplicationClass.languageJson?.appsFlyer?.past + " " + ApplicationClass.languageJson?.appsFlyer?.rating)
                }
                val lastUpdateCode = (response.body() as ResponseGeneral<*>?)?.update
                    ?: 0
                updateAvailable(lastUpdateCode)
                withContext(Dispatchers.Main) {
                    _rating.postValue((response.body() as ResponseGeneral<*>?)?.message)
                }
            }
            is Error -> {
                showErrorMessage(result.exception)
            }
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    }
}
