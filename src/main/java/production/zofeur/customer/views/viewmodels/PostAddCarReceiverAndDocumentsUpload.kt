package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.repository.ApiRepository

/**
 * Runs only the document upload, with the parent's ride id and parts.
 */
class PostAddCarReceiverAndDocumentsUpload(private val parent: PostAddCarReceiverAndDocuments) {
    suspend operator fun invoke(): Any =
        ApiRepository.callUploadUserReceiverDocuments(parent.rideId, parent.body)
}
