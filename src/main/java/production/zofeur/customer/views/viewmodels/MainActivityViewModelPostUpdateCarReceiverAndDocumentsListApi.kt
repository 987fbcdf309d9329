/*
 * Forwards a ride id and two lists of multipart parts to the repository's receiver document
 * update, passing docIds before carReceiverRequestBody.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.repository.ApiRepository
import okhttp3.MultipartBody

suspend fun listApi(rideId: Int, carReceiverRequestBody: ArrayList<MultipartBody.Part>, docIds: ArrayList<MultipartBody.Part>) =
    ApiRepository.callUpdateUserReceiverDocuments(
        rideId,
        docIds,
        carReceiverRequestBody
    )
