/*
 * Sends a create-card request through ApiRepository and routes the outcome. On a successful HTTP
 * response it logs an analytics event, passes the body's update value to updateAvailable, then
 * calls onCreateCardSuccess on the main thread. A failed response goes to handleServerError, while
 * a repository Error or a thrown exception goes to showErrorMessage.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestCreateCard
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import retrofit2.Response

suspend fun MainActivityViewModel.runCreateCard(
    requestCreateCard: RequestCreateCard
) {
    try {
        val result = ApiRepository.callCreateCard(requestCreateCard = requestCreateCard)
        if (result is Success) {
            val response = result.data as Response<ResponseGeneral<*>>
            if (response.isSuccessful) {
                // Falls back to an empty event name when no language data is loaded.
                logEventsWithNoRide(
                    eventName = ApplicationClass.languageJson?.appsFlyer?.add_card ?: ""
                )
                // A missing body or update field counts as 0.
                val update = response.body()?.update ?: 0
                updateAvailable(update)
                withContext(Dispatchers.Main) {
                    onCreateCardSuccess(response)
                }
            } else {
                handleServerError(response.errorBody())
            }
        }

        if (result is Error) {
            showErrorMessage(result.exception)
        }
    } catch (exception: Exception) {
        showErrorMessage(exception)
    }
}
