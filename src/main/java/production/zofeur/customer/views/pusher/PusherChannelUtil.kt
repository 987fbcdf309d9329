/*
 * Keeps one shared Pusher client that subscribes to a single private channel and hands each
 * "client-location" event, decoded into a PusherChannelEventPayload, to a caller's callback.
 * initPusher must run first: it stores the channel name and both callbacks, builds options whose
 * authorizer carries the stored user token, and connects. Every connection state change goes to
 * the state callback, and each move to CONNECTED subscribes the channel, or reuses the one the
 * client already holds. The event listener is bound once the subscription succeeds.
 * disconnectPusher unbinds that listener and drops the connection.
 */
package production.zofeur.customer.views.pusher

import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpAuthorizer
import com.pusher.client.util.UrlEncodedConnectionFactory
import java.net.URI

import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.TinyDB

/**
 * Only the companion's lazy instance exists, so every caller shares these lateinit fields. Calling
 * disconnectPusher before initPusher throws UninitializedPropertyAccessException.
 */
class PusherChannelUtil private constructor() {
    // Read on each use, as TinyDB follows the current application's store (the token of this start).
    private val tinyDB get() = TinyDB.getInstance()
    private lateinit var callback: ((payload: PusherChannelEventPayload) -> Unit)
    private lateinit var callbackConnectionState: ((payload: ConnectionState) -> Unit)
    private lateinit var pusher: Pusher
    private lateinit var channelName: String
    /**
     * Created once, so bind and unbind get the same object; unbind only matches that same
     * reference.
     */
    private val privateChannelEventListener by lazy {
        object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                displayLogs("Pusher Private Channel send data $eventName ${event?.data}")
                val gson = Gson()
                // Throws if the event is null; JSON keys the payload lacks are ignored by Gson.
                val payload: PusherChannelEventPayload =
                    gson.fromJson(event!!.data, PusherChannelEventPayload::class.java)
                callback(payload)
            }

            /**
             * This listener is attached only through bind, so these two hooks only log.
             */
            override fun onAuthenticationFailure(message: String?, e: Exception?) {
                displayLogs("Pusher Private Channel Event $message ${e?.localizedMessage}")
            }

            override fun onSubscriptionSucceeded(channelName: String?) {
                displayLogs("Pusher Private Channel Event Subscribed $channelName")
            }

        }
    }
    companion object {
        val instance by lazy { PusherChannelUtil() }
    }



    // Read on each connection, so the keys and address that the app meta and the settings give apply.
    private val clusterId: String get() = Constants.CLUSTER_ID
    private val pusherKey: String get() = Constants.PUSHER_ID
    private val serverUrl: String get() =
        Constants.SERVER_PUSHER_CHANNEL_URL
    private lateinit var privateChannel: PrivateChannel
    private fun userToken() = tinyDB.getString(Enums.TinyDBKeys.TOKEN_USER.key)
    /**
     * The one event name, used both to bind and to unbind.
     */
    private val eventName = "client-location"
    fun initPusher(
        channel: String,
        callBack: ((payload: PusherChannelEventPayload) -> Unit),
        callBackConnectionState: ((payload: ConnectionState) -> Unit)
    ) {
        channelName = channel
        callback = callBack
        callbackConnectionState = callBackConnectionState
        // Options are built now, so the channel name and token at this call go into the
        // authorizer; each call makes a new client.
        pusher = Pusher(pusherKey, getPusherOptions())
        pusher.connect(object : ConnectionEventListener {

            override fun onConnectionStateChange(change: ConnectionStateChange?) {
                // The state callback runs before any subscription work, for every state, since
                // ConnectionState.ALL is passed below.
                callbackConnectionState(change!!.currentState)
                displayLogs("Pusher Channel State ${change.currentState}")
                // Fires on every reconnect as well, which is why connectPrivateChannel checks for
                // an existing channel first.
                if (change.currentState ==
                    ConnectionState.CONNECTED
                ) {
                    connectPrivateChannel()
                }
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                displayLogs("Pusher Auth $message")
            }

        }, ConnectionState.ALL)
    }


    private fun connectPrivateChannel() {
        // Null means this client has not subscribed the channel yet.
        val tempChannel = pusher.getPrivateChannel(channelName)
        if (tempChannel == null) {
            // subscribePrivate returns before authorization completes, so privateChannel is
            // assigned by the time onSubscriptionSucceeded uses it.
            privateChannel =
                pusher.subscribePrivate(channelName, object : PrivateChannelEventListener {
                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                        displayLogs("Pusher Private Channel $message ${e?.localizedMessage}")
                    }

                    override fun onSubscriptionSucceeded(channelName: String?) {
                        displayLogs("Pusher Private Channel Subscribed  $channelName" +
                                " where event is $eventName")
                        privateChannel.bind(eventName, privateChannelEventListener)
                    }

                    // Left empty: location events reach privateChannelEventListener through the
                    // bind above.
                    override fun onEvent(event: PusherEvent?) {

                    }

                })
        } else privateChannel = tempChannel
    }

    private fun unSubscribeChannel() {
        // Only the event listener is removed; the subscription itself ends with disconnect.
        if (pusher.getPrivateChannel(channelName) != null) {
            privateChannel.unbind(eventName, privateChannelEventListener)
        }
    }

    fun disconnectPusher() {
        unSubscribeChannel()
        pusher.disconnect()
    }

    private fun getPusherOptions(): PusherOptions {

        val options = PusherOptions();
        options.setCluster(clusterId)
        // The setting pusher.url (ws://host:port) points the client at another Pusher server, such as
        // the local stand-in; unset, the cluster's server is used.
        System.getProperty("pusher.url")?.let { URI(it).run { options.setHost(host).setWsPort(port).setUseTLS(false) } }

        val queryStringParameters: MutableMap<String, String> = HashMap()
        // Sent to the auth endpoint as an extra form parameter.
        queryStringParameters["channel_name"] = channelName

        val auth: HttpAuthorizer = HttpAuthorizer(serverUrl, UrlEncodedConnectionFactory(queryStringParameters))
        val headers: MutableMap<String, String> = HashMap()
        // The token is read once here; a token changed later is not used until initPusher runs
        // again.
        headers["Authorization"] = "Bearer ${userToken()}"
        auth.setHeaders(headers)
        options.authorizer= auth
        return options
    }

    private fun displayLogs(message: String) {
    }
}
