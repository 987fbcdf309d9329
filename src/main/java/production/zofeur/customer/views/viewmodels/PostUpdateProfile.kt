/*
 * Uploads a profile picture part. When the HTTP response succeeds, it records the update value
 * from the body, shows the server's message as a success notification and reloads the profile on
 * the main thread. A non-successful response goes to handleServerError, and an Error result goes
 * to showErrorMessage. The loader stays on for the whole call.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.launch
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response
import production.zofeur.customer.views.utils.DisplayNotification

internal fun MainActivityViewModel.postUpdateProfile(body: MultipartBody.Part) { coroutineScope.launch {
    try {
        toggleLoader(state = true)

        val call = ApiRepository.callUpdatePictureApi(body = body)
        if (call is Success) {
            val response = call.data as Response<*>
            if (response.isSuccessful) {
                val responseGeneral = response.body() as ResponseGeneral<*>?
                val update = responseGeneral?.update ?: 0
                updateAvailable(update = update)

                withContext(Dispatchers.Main) {
                    callMessageNotification(
                        message = responseGeneral?.message ?: "",
                        style = DisplayNotification.STYLE.SUCCESS
                    )

                    // The profile is reloaded only after the success notification has been posted.
                    getUserProfile()
                }
            } else {
                handleServerError(response.errorBody())
            }
        }
        if (call is Error) {
            showErrorMessage(call.exception)
        }

    } catch (e: Exception) {
        showErrorMessage(e)
    } finally {
        toggleLoader(state = false)
    }
}}
