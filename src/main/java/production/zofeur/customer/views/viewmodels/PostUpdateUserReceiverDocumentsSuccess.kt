/*
 * Shows the message from a ResponseGeneral body as a success notification. If there is no body or
 * no message, the notification text is empty.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseGeneral
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

internal fun MainActivityViewModel.postUpdateUserReceiverDocumentsSuccess(response: Response<*>) {
    val responseGeneral = response.body() as ResponseGeneral<*>?
    callMessageNotification(
        message = responseGeneral?.message ?: "",
        style = DisplayNotification.STYLE.SUCCESS
    )
}
