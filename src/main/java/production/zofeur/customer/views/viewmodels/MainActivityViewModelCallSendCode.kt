/*
 * Launches a coroutine in the view model's scope that sends a request through ApiRepository,
 * showing the loader first and hiding it in finally so it clears on every path. A successful
 * response logs the get_otp event, passes on the update flag and posts the payload. An error body
 * is parsed as ResponseGeneral, and its status code picks between going to sign up and showing a
 * message. Repository Error results and thrown exceptions both end in showErrorMessage.
 */
package production.zofeur.customer.views.viewmodels

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.selrerix.network_module.models.request.RequestSendCode
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass

internal fun MainActivityViewModel.callSendCode(requestSignUp: RequestSendCode) {
    viewModelScope.launch {
        try {
            toggleLoader(true)
            val result = ApiRepository.callSendCodeApi(requestSignUp)
            if (result is Success) {
                val response = result.data
                if (response.isSuccessful) {
                    // A missing languageJson or event key logs under an empty key.
                    logEvents(ApplicationClass.languageJson?.appsFlyer?.get_otp ?: "", null)
                    val data = response.body()
                    // A null body or update field passes 0.
                    updateAvailable(data?.update ?: 0)

                    // A null payload posts null.
                    _sendCodeLiveData.postValue(data?.data)

                } else {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // The body is read once by string(). Text that is not valid JSON makes
                        // Gson throw, which the catch below turns into showErrorMessage.
                        val error = Gson().fromJson(errorBody.string(), ResponseGeneral::class.java)

                        // A 404 status sends the user on to sign up.
                        if (error.status_code == 404) {
                            // The message is shown on the main thread before the sign-up flag is
                            // posted.
                            withContext(Dispatchers.Main) {
                                notifySendCodeMessage(error)
                            }
                            _navigateToSignUp.postValue(true)
                        } else {
                            // Falls back to the HTTP status text when the error body has no
                            // message.
                            error.message?.let { callMessageNotification(it) } ?: showErrorMessage(Exception(response.message()))
                        }
                    } else {
                        showErrorMessage(Exception(response.message()))
                    }
                }
            }
            if (result is Error) {
                showErrorMessage(result.exception)
            }
        } catch (e: Exception) {
            showErrorMessage(e)
        } finally {
            // Runs after success, failure or a caught exception alike.
            toggleLoader(false)
        }
    }
}
