// Stand-in for Twilio Chat's Members (the chat service can't be had here): adds members to a channel of the local
// backend's chat store (see ChatStore).
package com.twilio.chat;

import org.json.JSONObject;

public class Members {
    private final Channel channel;

    Members(Channel channel) { this.channel = channel; }

    public void addByIdentity(String identity, StatusListener listener) {
        ChatStore.call(() -> ChatStore.request("POST", "chat/channels/" + channel.getSid() + "/members",
                new JSONObject().put("identity", identity)), listener);
    }
}
