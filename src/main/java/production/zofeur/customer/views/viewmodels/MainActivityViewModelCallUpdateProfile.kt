/*
 * Sends a profile update on the view model's coroutine scope, with the loader turned on first and
 * turned off in the finally block on every path. On a successful HTTP response it logs an event
 * and stores the update flag. Then, on the main dispatcher, it shows the server message, reloads
 * the user profile and navigates back, in that order. Unsuccessful responses, repository errors
 * and thrown exceptions each go to an error handler.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.request.RequestUpdateProfile
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification

internal fun MainActivityViewModel.callUpdateProfile(requestUpdateProfile: RequestUpdateProfile) { coroutineScope.launch {
    try {
        toggleLoader(true)
        when (val result = ApiRepository.callUpdateProfileApi(requestUpdateProfile)) {
            is Success -> {
                if (result.data.isSuccessful) {
                    val ifValue: String = ApplicationClass.languageJson?.appsFlyer?.save_profile ?: ""
                    logEventsWithRide(ifValue)
                    updateAvailable(result.data.body()?.update ?: 0)
                    withContext(Dispatchers.Main) {
                        // The notification is shown even when the body has no message, with an
                        // empty string as its text.
                        callMessageNotification(result.data.body()?.message ?: "", DisplayNotification.STYLE.SUCCESS)
                        getUserProfile()
                        setNavigateBack()
                    }
                } else handleServerError(result.data.errorBody())
            }
            is Error -> {
                showErrorMessage(result.exception)
            }
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    } finally {
        toggleLoader(false)
    }
}}
