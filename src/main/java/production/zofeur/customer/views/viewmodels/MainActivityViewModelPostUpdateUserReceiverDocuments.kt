/*
 * Sends a ride's receiver-document changes (parts to delete and new parts to add) through
 * ApiRepository on an IO coroutine, then updates view-model state and the UI. The loader is
 * switched on before the call and off in finally, so it clears after success, a server error, a
 * repository Error or a thrown exception alike.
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
import production.zofeur.customer.views.utils.DisplayNotification
import okhttp3.MultipartBody
import retrofit2.Response

fun MainActivityViewModel.postUpdateUserReceiverDocuments(
    rideId: Int,
    deleteIdsList: ArrayList<MultipartBody.Part>,
    newIdsList: ArrayList<MultipartBody.Part>
) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            toggleLoader(true)

            when (val response =
                ApiRepository.callUpdateUserReceiverDocuments(rideId, deleteIdsList, newIdsList)) {
                is Success -> {
                    // The Success payload is cast unchecked to a Retrofit Response, which can
                    // still carry a non-2xx status, so isSuccessful is checked next.
                    val responses = response.data as Response<ResponseGeneral<*>>
                    if (responses.isSuccessful) {
                        // A missing body or update field falls back to 0 before reaching
                        // updateAvailable.
                        updateAvailable(responses.body()?.update ?: 0)
                        _uploadDocument.postValue(true)

                        // The notification is shown on the main thread, and an absent message
                        // becomes an empty string.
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
