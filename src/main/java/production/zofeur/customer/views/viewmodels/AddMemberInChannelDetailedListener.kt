/*
 * A Twilio status callback: on either outcome it moves to the main thread, adds a log line on the
 * shared view model and hides its loader.
 */
package production.zofeur.customer.views.viewmodels

import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddMemberInChannelDetailedListener(private val model: MainActivityViewModel) : StatusListener() {
    override fun onSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            model.displayChatLogs("addMemberInChannel: Succcess")
            model.toggleLoader(false)
        }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        CoroutineScope(Dispatchers.Main).launch {
            // A null errorInfo does not throw here, because Kotlin's toString on a null reference
            // gives the text "null".
            model.displayChatLogs("addMemberInChannel: Error" + errorInfo.toString())
            model.toggleLoader(false)
        }
    }
}
