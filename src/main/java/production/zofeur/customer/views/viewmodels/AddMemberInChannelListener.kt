/*
 * A Twilio status callback that logs a fixed success or error line on the view model and hides its
 * loader, both on the main thread.
 */
package production.zofeur.customer.views.viewmodels

import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddMemberInChannelListener(private val model: MainActivityViewModel) : StatusListener() {
    override fun onSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            model.displayChatLogs("addMemberInChannel: Success")
            model.toggleLoader(false)
        }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        CoroutineScope(Dispatchers.Main).launch {
            // The errorInfo details are dropped, so only this fixed message is logged.
            model.displayChatLogs("addMemberInChannel: Error")
            model.toggleLoader(false)
        }
    }
}
