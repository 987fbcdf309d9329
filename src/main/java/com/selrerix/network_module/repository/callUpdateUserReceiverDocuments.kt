/*
 * Passes the ride id, document ids and images, in that order, to
 * ApiRepository.api.postUpdateReceiverDocuments.
 */
package com.selrerix.network_module.repository

suspend fun callUpdateUserReceiverDocuments(rideId : Int,docIds: ArrayList<RequestDocReceiver>,body : ArrayList<ReceiverDocImage>) = ApiRepository.api.postUpdateReceiverDocuments(rideId,docIds,body)
