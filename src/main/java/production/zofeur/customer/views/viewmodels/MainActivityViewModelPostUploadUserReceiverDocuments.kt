/*
 * Uploads a ride's receiver-document parts through ApiRepository on an IO coroutine. On a 2xx
 * reply it logs an analytics event, updates shared view-model state and shows a success
 * notification. Non-2xx replies go to handleServerError, while repository Errors and thrown
 * exceptions go to showErrorMessage. The loader is turned off in finally on every path.
 */
package production.zofeur.customer.views.viewmodels

import androidx.lifecycle.viewModelScope
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.Enums
import okhttp3.MultipartBody
import retrofit2.Response

fun MainActivityViewModel.postUploadUserReceiverDocuments(
    rideId: Int,
    listFiles: ArrayList<MultipartBody.Part>,
    navigateFrom: String
) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            toggleLoader(true)

            when (val response = ApiRepository.callUploadUserReceiverDocuments(rideId, listFiles)) {
                is Success -> {
                    val responses = response.data as Response<ResponseGeneral<*>>
                    if (responses.isSuccessful) {
                        // Only uploads started from the scheduled trip detail screen use logEvents
                        // with a null second argument, and every other navigateFrom value goes
                        // through logEventsWithRide. Either way, an absent event name becomes an
                        // empty string.
                        if (navigateFrom == Enums.Fragments.SCHEDULE_TRIP_DETAIL.key) {
                            logEvents(ApplicationClass.languageJson?.appsFlyer?.save_documents ?: "", null)
                        } else {
                            logEventsWithRide(
                                ApplicationClass.languageJson?.appsFlyer?.save_documents ?: ""
                            )
                        }
                        updateAvailable(responses.body()?.update ?: 0)
                        // postValue is used because this code still runs on the IO dispatcher, not
                        // the main thread.
                        _uploadDocument.postValue(true)

                        withContext(Dispatchers.Main) {
                            callMessageNotification(
                                responses.body()?.message ?: "",
                                DisplayNotification.STYLE.SUCCESS
                            )
                        }
                    } else {
                        handleServerError(responses.errorBody())
                    }
                }

                is Error -> {
                    showErrorMessage(response.exception)
                }
            }
        } catch (e: Exception) {
            showErrorMessage(e)
        } finally {
            toggleLoader(false)
        }
    }
}
