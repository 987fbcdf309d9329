/*
 * Extends MainActivityViewModel with a suspend routine that asks the API to re-create a ride and
 * routes the outcome. A 200 reply first reports its update code, then either hands the response to
 * reCreateRideChannel on the main dispatcher when drivers exist, or posts the server message as a
 * no-driver event. Other replies, repository errors and thrown exceptions go to the view model's
 * error handlers.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestReCreateRide
import com.selrerix.network_module.models.response.ResponseCreateRide
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivityViewModel.runReCreateRide(ride: RequestReCreateRide) {
    try {
        when (val result = ApiRepository.callReCreateRideApi(ride)) {
            is Success -> {
                val response = result.data
                // Both checks must pass; any other reply falls to the error branch, which reports
                // only when errorBody is not null.
                if (response.isSuccessful && response.code() == 200) {
                    val lastUpdateCode = (response.body() as ResponseGeneral<*>?)?.update
                        ?: 0
                    updateAvailable(lastUpdateCode)
                    // A null body, null data or null hasDrivers is treated like false and takes
                    // the no-driver path.
                    val hasDrivers =
                        (((response.body() as ResponseGeneral<*>?)?.data as ResponseCreateRide?)?.hasDrivers)
                    if (hasDrivers == true) {
                        withContext(Dispatchers.Main) {
                            reCreateRideChannel(response)
                        }
                    } else {
                        _noDriverFoundLiveData.postValue((response.body() as ResponseGeneral<*>?)?.message)
                    }
                } else {
                    val errorBody = response.errorBody()
                    errorBody?.let {
                        handleServerError(errorBody)
                    }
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
