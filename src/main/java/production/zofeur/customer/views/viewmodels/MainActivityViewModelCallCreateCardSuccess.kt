/*
 * Shows the response's message as a success notification, or an empty message if the body is not a
 * ResponseGeneral, and then reloads the cards.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseGeneral
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

fun MainActivityViewModel.onCreateCardSuccess(response: Response<*>) {
    callMessageNotification(
        (response.body() as? ResponseGeneral<*>)?.message ?: "",
        DisplayNotification.STYLE.SUCCESS
    )
    callGetCards()
}
