/*
 * Verifies a login code through ApiRepository on the view model's coroutine scope, with the loader
 * shown for the whole call. On an HTTP success it records the update flag and stores the returned
 * token in tinyDB. It then loads the profile and sends the token update before passing the body to
 * callVerifyCodeOnSuccess on the main thread.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.request.RequestVerifyCode
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success

import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.Enums

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun MainActivityViewModel.callVerifyCode(requestVerifyCode: RequestVerifyCode) { coroutineScope.launch {
    try {
        toggleLoader(true)
        when (val response = ApiRepository.callVerifyCodeApi(requestVerifyCode)) {
            is Success -> {
                response.data.let {
                    if (it.isSuccessful) {
                        val responseGeneral = it.body()
                        // A missing body or update field is treated as 0.
                        updateAvailable(responseGeneral?.update ?: 0)
                        logEvents(ApplicationClass.languageJson?.appsFlyer?.otp_success ?: "", null)
                        // The token is written before getUserProfile and callUpdateToken are
                        // called.
                        tinyDB.putString(
                            Enums.TinyDBKeys.TOKEN_USER.key,
                            it.body()?.data?.token ?: ""
                        )
                        getUserProfile()
                        callUpdateToken()
                        logEvents(ApplicationClass.languageJson?.appsFlyer?.home_page ?: "", null)
                        // Only the success callback is switched to the main thread; the earlier
                        // steps run on the scope's own dispatcher.
                        withContext(Dispatchers.Main) {
                            callVerifyCodeOnSuccess(it.body())
                        }
                    } else {
                        handleServerError(it.errorBody())
                    }
                }
            }

            is Error -> showErrorMessage(response.exception)
            else -> {

            }
        }
    } catch (ex: Exception) {
        // Exceptions from the request or from any handler above are shown as an error message.
        showErrorMessage(ex)
    } finally {
        // Runs after success, error and exception alike, so the loader is hidden on every outcome.
        toggleLoader(false)
    }
}}
