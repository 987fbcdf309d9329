/*
 * Builds a chat client from a token with default properties. When creation succeeds it stores the
 * client and attaches a TwilioClientListener that reports to the given ClientListener. When
 * creation fails it shows a message and calls clientFailed itself.
 */
package production.zofeur.customer.views.twilio

import android.content.Context
import com.twilio.chat.CallbackListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import production.zofeur.customer.views.utils.T

class TwilioCustomClient constructor(val context: Context) {

    /**
     * Null until the success callback runs, then holds the most recently created client.
     */
    private var chatClient: ChatClient? = null

    fun createClient(twilioToken: String?, listener: TwilioClientListener.ClientListener) {

        val properties = ChatClient.Properties.Builder().createProperties()
        // A null token is sent as an empty string, so creation is still tried and any rejection
        // arrives through onError below.
        ChatClient.create(
            context,
            twilioToken ?: "",
            properties,
            object : CallbackListener<ChatClient>() {
            override fun onSuccess(client: ChatClient) {
                chatClient = client
                // The listener is attached only after creation succeeds. Creation errors reach
                // listener.clientFailed from onError.
                client.addListener(TwilioClientListener(listener, client))
            }

            override fun onError(errorInfo: ErrorInfo?) {
                T(context, "client create $errorInfo")
                listener.clientFailed()
                super.onError(errorInfo)
            }
        })
    }
}
