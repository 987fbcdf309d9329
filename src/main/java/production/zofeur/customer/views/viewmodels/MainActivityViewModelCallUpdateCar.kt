/*
 * Sends a car update and, on success, logs the edit_car event, passes on the update flag, reloads
 * the cars list, shows the server message as a success notification and navigates back. Failed
 * responses go to handleServerError, and repository errors and exceptions go to showErrorMessage.
 * The loader is cleared in finally.
 */
package production.zofeur.customer.views.viewmodels

import androidx.lifecycle.viewModelScope
import com.selrerix.network_module.models.request.RequestCarUpdate
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification

internal fun MainActivityViewModel.callUpdateCar(requestCarUpdate: RequestCarUpdate) {
    viewModelScope.launch {
        try {
            toggleLoader(true)
            val result = ApiRepository.callUpdateCarApi(requestCarUpdate)
            if (result is Success) {
                val response = result.data
                if (response.isSuccessful) {
                    logEventsWithNoRide(ApplicationClass.languageJson?.appsFlyer?.edit_car ?: "")
                    val data = response.body()
                    // A null body or update field passes 0.
                    updateAvailable(data?.update ?: 0)
                    // These run on Main in this order, so the listing reload is started before the
                    // screen is left.
                    withContext(Dispatchers.Main) {
                        callCarsListing()
                        val message = response.body()?.message ?: ""
                        callMessageNotification(message, DisplayNotification.STYLE.SUCCESS)
                        setNavigateBack()
                    }

                } else {
                    // The error body is passed on even when it is null.
                    handleServerError(response.errorBody())
                }
            }
            if (result is Error) {
                showErrorMessage(result.exception)
            }
        } catch (e: Exception) {
            showErrorMessage(e)
        } finally {
            // Runs on every path, including after a caught exception.
            toggleLoader(false)
        }
    }
}
