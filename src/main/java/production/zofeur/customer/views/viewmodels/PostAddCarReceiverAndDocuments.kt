package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Result
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

/**
 * The cast suppression is for treating the awaited list as List<Result<Any>>; the repository
 * calls' result types are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class PostAddCarReceiverAndDocuments(
    val viewModel: MainActivityViewModel,
    val rideId: Int,
    val body: java.util.ArrayList<MultipartBody.Part>,
    val requestAddCarReceiverDetails: RequestAddCarReceiverDetails
) {

    /**
     * Both requests start before either is awaited, so they run concurrently in the caller's
     * scope. The loader stays up until the finally block.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.toggleLoader(true)

            val deferredList = arrayListOf<Deferred<Any?>>(
                scope.async {
                    ApiRepository.callUploadUserReceiverDocuments(rideId, body)
                }
            )

            deferredList += scope.async {
                ApiRepository.callAddCarReceiverDetails(requestAddCarReceiverDetails)
            }

            // awaitAll keeps list order: upload result first, details second. If either call
            // throws, it goes to the catch block and no result is processed.
            var results: List<Result<Any>>   = deferredList.awaitAll() as List<Result<Any>>
            var message: String? = null
            var hasError = false

            withContext(Dispatchers.Main) {
                for (result in results) {

                    if (result is Success) {
                        // If request succeed
                        val response = result.data as Response<*>
                        viewModel.updateAvailable((response.body() as ResponseGeneral<*>?)?.update ?: 0)
                        // A later Success overwrites this, so the details call's message wins when
                        // both succeed.
                        message = (response.body() as ResponseGeneral<*>?)?.message
                    }

                    // If the request failed with an error
                    if (result is Error) {
                        viewModel.showErrorMessage(result.exception)
                        hasError = true
                    }

                }

                // Show success message once all API calls are done
                if (!hasError) {
                    viewModel.callMessageNotification(message ?: "", DisplayNotification.STYLE.SUCCESS)
                    // This runs after the loop only when no result was an Error. A null message is
                    // shown as an empty string.
                    viewModel.setNavigateBack()
                }
            }

        } catch (e: Exception) {
            viewModel.showErrorMessage(e)
        } finally {
            // In finally, so the loader is hidden on success, on Error results and on thrown
            // exceptions.
            viewModel.toggleLoader(false)
        }
    }
}
