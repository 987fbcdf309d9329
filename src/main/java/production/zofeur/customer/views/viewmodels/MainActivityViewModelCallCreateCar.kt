/*
 * Sends a car creation request on the view model's coroutine scope, keeping the loader shown until
 * the finally block hides it. A successful response logs an event without ride data and passes on
 * the update value. Then, on the main dispatcher, it reloads the car list, shows the server's
 * message as a success notification and navigates back. An unsuccessful response goes to the
 * server error handler, while an Error result or a thrown exception goes to the error message.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.request.RequestCarCreate
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification

fun MainActivityViewModel.callCreateCar(requestCarCreate: RequestCarCreate) { coroutineScope.launch {
    try {
        toggleLoader(true)
        when (val result = ApiRepository.callCreateCarApi(requestCarCreate)) {
            is Success -> when (result.data.isSuccessful) {
                true -> {
                    val name = ApplicationClass.languageJson?.appsFlyer?.add_card ?: ""
                    logEventsWithNoRide(name)
                    // A missing body or update field is passed as 0.
                    updateAvailable(result.data.body()?.update ?: 0)
                    withContext(Dispatchers.Main) {
                        callCarsListing()
                        callMessageNotification(
                            result.data.body()?.message ?: "",
                            DisplayNotification.STYLE.SUCCESS
                        )
                        setNavigateBack()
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
