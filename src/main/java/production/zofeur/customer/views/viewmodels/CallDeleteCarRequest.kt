/*
 * Deletes a car from inside MainActivityViewModel: it shows the loader, calls the repository, and
 * on an HTTP success logs an event, passes on the body's update flag, then shows the server
 * message and reloads the car list. HTTP failures go to handleServerError, while repository Error
 * results and thrown exceptions go to showErrorMessage.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestCarDelete
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import retrofit2.Response

internal suspend inline fun MainActivityViewModel.callDeleteCarRequest(requestCarDelete: RequestCarDelete) {
    toggleLoader(true)
    try {
        val deletecarResult =
            ApiRepository.callDeleteCarApi(requestCarDelete)
        when (deletecarResult) {
            is Success<*> -> {

                val response = deletecarResult.data as Response<*>

                // isSuccessful is true only for 2xx codes.
                if (response.isSuccessful) {
                    val deleteCar =
                        ApplicationClass.languageJson?.appsFlyer?.delete_car
                            ?: ""

                    logEventsWithNoRide(deleteCar)
                    // The body may be null, so update defaults to 0.
                    val body = response.body() as ResponseGeneral<*>?
                    updateAvailable(body?.update ?: 0)
                    // The notification and the list reload run on the main dispatcher.
                    withContext(Dispatchers.Main) {

                        callMessageNotification(body?.message.toString())
                        callCarsListing()
                    }

                } else {
                    handleServerError(response.errorBody())

                }
            }

            is com.selrerix.network_module.repository.Error -> {
                showErrorMessage(deletecarResult.exception)
            }

            else -> {}
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    } finally {
        // The loader is hidden on every path, including failures and exceptions.
        toggleLoader(false)
    }
}
