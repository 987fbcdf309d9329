/*
 * Handles the result of a Twilio chat channel creation request and hands the channel to
 * MainActivityViewModel. A first success and a private-channel retry share one path. A
 * support-chat key stores the channel with setChannel, and any other key stores it as the driver
 * channel. joinChannel then runs with the same joining key.
 */
package production.zofeur.customer.views.viewmodels

import android.content.Context

import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo

import production.zofeur.customer.views.utils.Enums

/**
 * The joining key is compared against SUPPORT_CHAT's key to choose support or driver handling.
 * chatClient and channelUniqueName are used only by the retry in onError.
 */
class CreateChannelListener(
    private val mainActivityViewModel: MainActivityViewModel,
    private val context: Context,
    private val joining: String,
    private val chatClient: ChatClient,
    private val channelUniqueName: String
) : CallbackListener<Channel>() {
    override fun onSuccess(channel: Channel?) {
        channel?.let {
            if (joining == Enums.ChatDataSource.SUPPORT_CHAT.key)
                mainActivityViewModel.setChannel(channel)
            else {
                mainActivityViewModel.displayChatLogs(it.toString())
                mainActivityViewModel.setDriverChannel(channel)
            }
            // The join is issued for both support and driver channels, after the view model has
            // stored the channel.
            mainActivityViewModel.joinChannel(it, context, joining)
        } ?: mainActivityViewModel.displayChatLogs("Channel null created")
    }


    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        // On error code 50300, build the channel as a private one and join it
        if (errorInfo != null && errorInfo.code == 50300) {
            // If channels or the builder is null, the safe-call chain skips the retry without
            // logging. The retry reports to a new listener rather than this one, so a second error
            // is only logged and does not retry again.
            chatClient.channels?.channelBuilder()?.withUniqueName(channelUniqueName)
                ?.withType(Channel.ChannelType.PRIVATE)
                ?.build(object : CallbackListener<Channel>() {
                    override fun onSuccess(channel: Channel?) {
                        channel?.let {
                            if (joining == Enums.ChatDataSource.SUPPORT_CHAT.key) {
                                mainActivityViewModel.setChannel(it)
                            } else {
                                mainActivityViewModel.displayChatLogs(errorInfo.toString())
                                mainActivityViewModel.setDriverChannel(channel)
                            }
                            mainActivityViewModel.joinChannel(it, context, joining)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        super.onError(errorInfo)
                        mainActivityViewModel.displayChatLogs(errorInfo.toString())
                    }
                })
        } else {
            // A null errorInfo also lands here and logs the text "null".
            mainActivityViewModel.displayChatLogs(errorInfo?.message.toString())
        }
    }
}
