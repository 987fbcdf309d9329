/*
 * Sends a ride cancellation request on the view model's coroutine scope. The loader stays shown
 * for the whole call, and the finally block hides it on every outcome. A successful response posts
 * true to the cancel-ride state, logs an event, passes on the update value and then runs the
 * success handler on the main dispatcher. An unsuccessful response goes to the server error
 * handler, while an Error result or a thrown exception goes to the error message.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.request.RequestRideCancel
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass

fun MainActivityViewModel.callCancelRide(requestRideCancel: RequestRideCancel) { coroutineScope.launch {
    try {
        toggleLoader(true)
        when (val result = ApiRepository.callCancelRideApi(requestRideCancel)) {
            is Success -> when (result.data.isSuccessful) {
                true -> {
                    _cancelRide.postValue(true)
                    val servicesData = savedService
                    val name = ApplicationClass.languageJson?.appsFlyer?.cancel ?: ""
                    // Logs the ride-aware event when a saved service exists, and the no-ride event
                    // otherwise.
                    when (servicesData != null) {
                        true -> {
                            logEventsWithRide(name)
                        }
                        false -> {
                            logEventsWithNoRide(name)
                        }
                    }
                    updateAvailable(result.data.body()?.update ?: 0)
                    withContext(Dispatchers.Main) {
                        onCancelRideSuccess()
                    }
                }
                false -> {
                    handleServerError(result.data.errorBody())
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
