/*
 * Sends a ride location update with the loader shown, then routes the reply to the success path,
 * to handleServerError, or to showErrorMessage; the loader is hidden in every case.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestUpdateRideLocation
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivityViewModel.sendRideLocationUpdate(requestBody: RequestUpdateRideLocation) {
    try {
        toggleLoader(true)
        when (val result = ApiRepository.callUpdateRideLocationApi(requestBody)) {
            is Success -> {
                // Both checks must pass, so a 2xx reply such as 201 still goes to
                // handleServerError.
                if (result.data.isSuccessful && result.data.code() == 200) {
                    updateAvailable(result.data.body()?.update ?: 0)
                    // Only this callback is switched to the main thread; the rest runs in the
                    // caller's context.
                    withContext(Dispatchers.Main) {
                        callUpdateRideLocationOnSuccess(result.data)
                    }
                } else {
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
}
