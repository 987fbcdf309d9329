// Stand-in for Twilio Chat's ChatClient (the chat service can't be had here): a client for the identity that the
// local backend gives the token, over the backend's chat store (see ChatStore).
package com.twilio.chat;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatClient {
    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR }

    public enum SynchronizationStatus { STARTED, CHANNELS_COMPLETED, COMPLETED, FAILED }

    public static class Properties {
        public static class Builder {
            public Properties createProperties() { return new Properties(); }
        }
    }

    public static class FCMToken {
        final String token;

        public FCMToken(String token) { this.token = token; }
    }

    private final String identity;
    private final Channels channels = new Channels(this);
    private final List<ChatClientListener> listeners = new CopyOnWriteArrayList<>();

    private ChatClient(String identity) { this.identity = identity; }

    /** Asks the store whose token this is; once the client is handed over, listeners hear it connect and sync. */
    public static void create(Context context, String accessToken, Properties properties,
                              CallbackListener<ChatClient> listener) {
        // The context and properties are ignored, and the token only goes to the store, which
        // answers with the identity the client then uses.
        ChatStore.call(() -> new ChatClient(ChatStore.request("POST", "chat/clients",
                new JSONObject().put("token", accessToken)).getString("identity")), new CallbackListener<ChatClient>() {
            @Override
            public void onSuccess(ChatClient client) {
                listener.onSuccess(client);
                // This is posted after listener.onSuccess returns, so listeners added inside that
                // callback still hear CONNECTED and COMPLETED. Twilio also reports STARTED and
                // CHANNELS_COMPLETED, which are never sent here.
                ChatStore.MAIN.post(() -> {
                    for (ChatClientListener l : client.listeners) {
                        l.onConnectionStateChange(ConnectionState.CONNECTED);
                        l.onClientSynchronization(SynchronizationStatus.COMPLETED);
                    }
                });
            }

            @Override
            public void onError(ErrorInfo errorInfo) { listener.onError(errorInfo); }
        });
    }

    public void addListener(ChatClientListener listener) { listeners.add(listener); }

    void notifyError(ErrorInfo error) {
        for (ChatClientListener l : listeners) l.onError(error);
    }

    public String getMyIdentity() { return identity; }

    public Channels getChannels() { return channels; }

    public void registerFCMToken(FCMToken token, StatusListener listener) {
        ChatStore.call(() -> ChatStore.request("POST", "chat/push-registrations",
                new JSONObject().put("identity", identity).put("token", token.token)), listener);
    }

    public void unregisterFCMToken(FCMToken token, StatusListener listener) {
        ChatStore.call(() -> ChatStore.request("DELETE", "chat/push-registrations/" + Uri.encode(token.token), null), listener);
    }
}
