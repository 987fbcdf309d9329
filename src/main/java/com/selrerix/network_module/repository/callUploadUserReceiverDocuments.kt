package com.selrerix.network_module.repository

/**
 * Forwards the ride id and receiver details list to ApiRepository.api.postUploadReceiverDocuments.
 */
suspend fun callUploadUserReceiverDocuments(rideId : Int,body: ArrayList<RequestPostReceiverDetails>) = ApiRepository.api.postUploadReceiverDocuments(rideId,body)
