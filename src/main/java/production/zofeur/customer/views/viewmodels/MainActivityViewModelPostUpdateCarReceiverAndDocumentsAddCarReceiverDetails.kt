/*
 * Exposes the repository's add-car-receiver-details call as a suspend function that returns the
 * repository result unchanged.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.repository.ApiRepository

suspend fun addCarReceiverDetails(requestAddCarReceiverDetails: RequestAddCarReceiverDetails) =
    ApiRepository.callAddCarReceiverDetails(requestAddCarReceiverDetails)
