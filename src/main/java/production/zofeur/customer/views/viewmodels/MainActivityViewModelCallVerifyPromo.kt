/*
 * Checks a promo code through ApiRepository on the view model's coroutine scope, showing the
 * loader while it runs. A valid code is posted to _promoCodeLiveData, and navigation returns to
 * the map host on the main thread. Failures become a notification, a server-error handler call or
 * an error message.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.request.RequestPromoCode
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun MainActivityViewModel.callVerifyPromo(requestPromoCode: RequestPromoCode) { coroutineScope.launch {
    try {
        toggleLoader(true)
        when (val response = ApiRepository.callVerifyPromoCode(requestPromoCode)) {
            is Success -> response.data.let {
                if (it.isSuccessful) {
                    updateAvailable(it.body()?.update ?: 0)
                    // postValue can be called from the coroutine's dispatcher without switching
                    // threads.
                    _promoCodeLiveData.postValue(it.body()?.data)
                    withContext(Dispatchers.Main) {
                        setNavigateBackMapNavHost()
                    }
                } else {
                    // For a non-successful response, a body status_code of 422 shows the body's
                    // data code through callMessageNotification. Any other failure passes the
                    // error body to handleServerError.
                    if (it.body()?.status_code == 422) {
                        callMessageNotification(it.body()?.data?.code.toString())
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
        showErrorMessage(ex)
    } finally {
        // Hides the loader whether the call succeeded, failed or threw.
        toggleLoader(false)
    }
}}
