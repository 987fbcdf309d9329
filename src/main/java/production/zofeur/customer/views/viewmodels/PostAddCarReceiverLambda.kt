/*
 * Wraps a car-receiver details request so that invoking the object passes it to ApiRepository and
 * returns that call's result, typed as Any.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.repository.ApiRepository

class PostAddCarReceiverLambda(
    private val requestAddCarReceiverDetails: RequestAddCarReceiverDetails
) {
    suspend operator fun invoke(): Any {
        return ApiRepository.callAddCarReceiverDetails(requestAddCarReceiverDetails)
    }
}
