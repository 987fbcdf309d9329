/*
 * Wraps a card delete lambda; onClickDelete forwards the card and clicked view to it unchanged.
 */
package production.zofeur.customer.views.adapters

import android.view.View

import com.selrerix.network_module.models.response.cards_response.Card

class PaymentItemClickListener(
    val clickListenerDelete: (model: Card, view: View) -> Unit
) {

    fun onClickDelete(model: Card, view: View) = clickListenerDelete(model, view)

}
