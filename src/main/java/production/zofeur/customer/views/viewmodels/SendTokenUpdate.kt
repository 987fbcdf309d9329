/*
 * Stores the given token under fcmToken and then sends it to the server; a successful reply passes
 * its update value, or 0, to updateAvailable, while error replies and exceptions are reported
 * through the view model.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestUpdateToken
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success

internal suspend fun MainActivityViewModel.sendTokenUpdate(token: String?) {
    try {
        // A missing token is reported through showErrorMessage like any other failure
        tinyDB.putString("fcmToken", token!!)
        // The token is saved before the call, so it stays stored even when the request fails.
        when (val result = ApiRepository.callUpdateToken(RequestUpdateToken(token))) {
            is Success -> {
                if (result.data.isSuccessful) {
                    updateAvailable(result.data.body()?.update ?: 0)
                } else {
                    handleServerError(result.data.errorBody())
                }
            }
            is Error -> showErrorMessage(result.exception)
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    }
}
