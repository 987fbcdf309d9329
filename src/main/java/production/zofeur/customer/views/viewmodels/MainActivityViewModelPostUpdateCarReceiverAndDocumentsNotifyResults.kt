/*
 * Reports the outcome of several repository calls from MainActivityViewModel's coroutine scope:
 * each success passes on its body's update flag and message, each Error is shown, and a success
 * notice follows only when none failed.
 */
package production.zofeur.customer.views.viewmodels

import androidx.lifecycle.viewModelScope
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Result
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.launch
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

fun MainActivityViewModel.notifyResults( result: List<Result<Any>>) { viewModelScope.launch {

    var message: String? = null
    // An empty list still notifies with an empty message.
    for (apiCall in result) {

        if (apiCall is Success<*>) {
            val response : Response<*> = apiCall.data as  Response<*>
            updateAvailable((response.body() as ResponseGeneral<*>?)?.update ?: 0)
            // The last success wins, even with a null message.
            message = (response.body() as ResponseGeneral<*>?)?.message
        }
        if (apiCall is Error) {
            showErrorMessage(apiCall.exception)
        }
    }
    // Success style and navigation back run only when no call failed; a missing message becomes
    // an empty string.
    if (result.none { it is Error }) {
        callMessageNotification(message ?: "",DisplayNotification.STYLE.SUCCESS)
        setNavigateBack()
    }
}}
