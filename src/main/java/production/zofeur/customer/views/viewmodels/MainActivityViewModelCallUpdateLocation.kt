/*
 * Sends a location update on the view model's coroutine scope. The loader is turned on first and
 * turned off in the finally block on every path. On a successful HTTP response it logs an event,
 * stores the update flag and shows any server message. It then waits a second, refreshes saved
 * locations and runs the success callback on the main dispatcher. Unsuccessful responses,
 * repository errors and thrown exceptions each go to an error handler.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.request.RequestUpdateLocation
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification

internal fun MainActivityViewModel.callUpdateLocation(requestUpdateLocation: RequestUpdateLocation) { coroutineScope.launch {
    try {
        toggleLoader(true)
        when (val result = ApiRepository.callUpdateLocationApi(requestUpdateLocation)) {
            is Success -> {
                if (!result.data.isSuccessful) handleServerError(result.data.errorBody())
                else {
                    // When the language data is missing, the event is still logged, with an empty
                    // name.
                    val ifValue: String = ApplicationClass.languageJson?.appsFlyer?.edit_location ?: ""
                    logEventsWithNoRide(ifValue)
                    // A missing body or update field falls back to 0.
                    updateAvailable(result.data.body()?.update ?: 0)
                    result.data.body()?.message?.let { message -> callMessageNotification(message, DisplayNotification.STYLE.SUCCESS) }
                    delay(1000)
                    callSavedLocations()
                    withContext(Dispatchers.Main) { callUpdateLocationOnSuccess() }
                }
            }
            is Error -> showErrorMessage(result.exception)
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    } finally {
        toggleLoader(false)
    }

}}
