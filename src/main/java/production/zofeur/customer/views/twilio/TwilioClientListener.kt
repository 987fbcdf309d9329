/*
 * Forwards a chat client's callbacks to a three-method ClientListener, passing on only token
 * expiry and the outcome of synchronization and ignoring every other event. The ChatClient given
 * to the constructor is handed back through clientCreated when synchronization reports COMPLETED,
 * so the caller gets the client only at that point. A FAILED status goes to clientFailed instead.
 */
package production.zofeur.customer.views.twilio

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.User

class TwilioClientListener constructor(
    val clientListener: ClientListener,
    val client: ChatClient
) : ChatClientListener {
    override fun onConnectionStateChange(connectionState: ChatClient.ConnectionState?) {}

    /**
     * Only full expiry is reported to the listener; onTokenAboutToExpire below does nothing, so
     * the caller hears nothing before the token has expired.
     */
    override fun onTokenExpired() {
        clientListener.tokenExpired()
    }

    override fun onTokenAboutToExpire() {}

    /**
     * The two checks test different values, so one event fires at most one callback; any other
     * status, or null, fires neither.
     */
    override fun onClientSynchronization(synchronizationStatus: ChatClient.SynchronizationStatus?) {
        if (synchronizationStatus == ChatClient.SynchronizationStatus.COMPLETED) clientListener.clientCreated(
            client
        )
        if (synchronizationStatus == ChatClient.SynchronizationStatus.FAILED) clientListener.clientFailed()
    }

    override fun onChannelInvited(channel: Channel?) {}

    override fun onChannelAdded(channel: Channel?) {}

    override fun onChannelUpdated(channel: Channel?, updateReason: Channel.UpdateReason?) {}

    override fun onChannelDeleted(channel: Channel?) {}

    override fun onChannelSynchronizationChange(channel: Channel?) {}

    override fun onError(errorInfo: ErrorInfo?) {}

    override fun onUserUpdated(user: User?, updateReason: User.UpdateReason?) {}

    override fun onUserSubscribed(user: User?) {}

    override fun onUserUnsubscribed(user: User?) {}

    override fun onChannelJoined(channel: Channel?) {}

    override fun onAddedToChannelNotification(channelSid: String?) {}

    override fun onInvitedToChannelNotification(channelSid: String?) {}

    override fun onRemovedFromChannelNotification(channelSid: String?) {}

    override fun onNotificationSubscribed() {}

    override fun onNotificationFailed(errorInfo: ErrorInfo?) {}

    override fun onNewMessageNotification(channelSid: String?, messageSid: String?, messageIndex: Long) {}

    /**
     * Implemented by the caller of TwilioCustomClient.createClient; clientFailed can come from
     * either failed creation or failed synchronization.
     */
    interface ClientListener {
        fun clientCreated(client: ChatClient)
        fun tokenExpired()
        fun clientFailed()
    }
}
