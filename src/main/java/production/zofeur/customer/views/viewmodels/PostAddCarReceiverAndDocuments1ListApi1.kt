package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.repository.ApiRepository

/**
 * Runs only the document upload, with the parent's ride id and parts.
 */
class PostAddCarReceiverAndDocuments1ListApi1(private val parent: PostAddCarReceiverAndDocuments1) {
    suspend operator fun invoke(): Any =
        ApiRepository.callUploadUserReceiverDocuments(parent.rideId, parent.body)
}
