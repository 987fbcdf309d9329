/*
 * Forwards a response's message, when it is not null, to callMessageNotification.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseGeneral

internal fun MainActivityViewModel.notifySendCodeMessage(response: ResponseGeneral<*>) {
    response.message?.let { callMessageNotification(it) }
}
