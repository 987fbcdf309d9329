/*
 * Forwards a resend tap on a chat message, with the tapped view, to the lambda given at
 * construction.
 */
package production.zofeur.customer.views.adapters

import android.view.View

import production.zofeur.customer.views.models.data.MessageListViewItem

class ChatItemClickListener(
    val clickListenerResend: (item: MessageListViewItem, clickedView: View) -> Unit,
) {
    fun onClickResend(model: MessageListViewItem, view: View) =
        clickListenerResend(model, view)
}
