/*
 * Logs the user out: shows the loader, signs out of the Facebook LoginManager, then calls the
 * logout API. On a successful response it blanks the stored token, card and car ids and clears the
 * session's live data on the main thread, then navigates to the splash screen. Server and network
 * failures go to handleServerError or showErrorMessage.
 */
package production.zofeur.customer.views.viewmodels

import com.facebook.login.LoginManager
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.R
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import retrofit2.Response

suspend fun MainActivityViewModel.logoutUser() {
    try {
        toggleLoader(true)
        // Facebook logout runs before the API call, so it happens even if the server request
        // fails.
        LoginManager.getInstance().logOut()
        when (val response = ApiRepository.callLogoutApi()) {
            is Success<*> -> {
                val result = response.data as Response<Any?>
                if (result.isSuccessful) {
                    val body = result.body() as ResponseGeneral<*>?
                    updateAvailable(body?.update ?: 0)
                    // Empty strings are written over the stored values.
                    tinyDB.putString(Enums.TinyDBKeys.TOKEN_USER.key, "")
                    tinyDB.putString(Enums.BundleFragmentKeys.CARD_ID.key, "")
                    tinyDB.putString(Enums.BundleFragmentKeys.CAR_ID.key, "")
                    withContext(Dispatchers.Main) {
                        savedCar = null
                        clearLiveDataValue(savedPaymentType)
                        clearLiveDataValue(carsLiveData)
                        clearLiveDataValue(cardsList)
                        clearLiveDataValue(profileLiveData)
                        clearLiveDataValue(twilioToken)
                        clearLiveDataValue(chatClient)
                        clearLiveDataValue(twilioChannel)
                        setNavigateTo(NavigationModel(R.id.action_logoutDialogFragment_to_splashFragment))
                    }
                } else {
                    // A non-2xx reply leaves the stored token and live data untouched.
                    handleServerError(result.errorBody())
                }
            }

            is Error -> {
                showErrorMessage(response.exception)
            }
            else -> {}
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    } finally {
        // Runs on success, error and exception alike, so the loader is always hidden.
        toggleLoader(false)
    }
}
