/*
 * Launches a coroutine on the view model's scope that sends two requests for a ride at the same
 * time. One request passes the new and deleted document parts to listApi. The other sends the
 * receiver details. Both results then go to notifyResults on the main thread. The loader is turned
 * on first and turned off in the finally block, so it clears whether the requests succeed or
 * throw.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.repository.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal fun MainActivityViewModel.postUpdateCarReceiverAndDocuments(
    rideId: Int,
    deleteIdsList: ArrayList<MultipartBody.Part>,
    newIdsList: ArrayList<MultipartBody.Part>,
    receiverDetail: RequestAddCarReceiverDetails
) { coroutineScope.launch {
    try {
        toggleLoader(state = true)

        // Both requests run in parallel; results are handled once all have completed
        val listResponse = coroutineScope {
            val deferredList = arrayListOf<Deferred<Result<Any>>>()
            deferredList.add(async {
                listApi(rideId, newIdsList, deleteIdsList)
            })
            deferredList.add(async {
                addCarReceiverDetails(receiverDetail)
            })

            // awaitAll throws as soon as either request fails, and the enclosing coroutineScope
            // cancels the other one. The exception then reaches the catch block, so notifyResults
            // is not called with partial results.
            deferredList.awaitAll()
        }

        var errorMessage: String? = null
        // The results are posted on the main thread, in insertion order: listApi first, then
        // addCarReceiverDetails.
        withContext(Dispatchers.Main) {
            notifyResults(listResponse)
        }

    } catch (e: Exception) {
        showErrorMessage(e)
    } finally {
        toggleLoader(state = false)
    }
}}
