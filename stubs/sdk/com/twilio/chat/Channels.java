// Stand-in for Twilio Chat's Channels (the chat service can't be had here): finds and creates channels in the
// local backend's chat store (see ChatStore).
package com.twilio.chat;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Locale;

public class Channels {
    private final ChatClient client;

    Channels(ChatClient client) { this.client = client; }

    /** A channel by sid or unique name; an unknown one answers ErrorInfo.CHANNEL_NOT_FOUND. */
    public void getChannel(String sidOrUniqueName, CallbackListener<Channel> listener) {
        ChatStore.call(() -> {
            try {
                return new Channel(client, ChatStore.request("GET", "chat/channels/" + Uri.encode(sidOrUniqueName), null));
            } catch (ChatStore.Failure e) {
                if (e.code == 404) throw new ChatStore.Failure(ErrorInfo.CHANNEL_NOT_FOUND, "Channel not found");
                throw e;
            }
        }, listener);
    }

    public ChannelBuilder channelBuilder() { return new ChannelBuilder(); }

    public class ChannelBuilder {
        private String uniqueName;
        private Channel.ChannelType type = Channel.ChannelType.PUBLIC;

        public ChannelBuilder withUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
            return this;
        }

        public ChannelBuilder withType(Channel.ChannelType type) {
            this.type = type;
            return this;
        }

        public void build(CallbackListener<Channel> listener) {
            ChatStore.call(() -> new Channel(client, ChatStore.request("POST", "chat/channels", new JSONObject()
                    .put("unique_name", uniqueName).put("type", type.name().toLowerCase(Locale.ROOT)))), listener);
        }
    }
}
