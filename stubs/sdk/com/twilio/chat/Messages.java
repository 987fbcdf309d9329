// Stand-in for Twilio Chat's Messages (the chat service can't be had here): sends and reads the messages of a
// channel in the local backend's chat store (see ChatStore).
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Messages {
    private final Channel channel;

    Messages(Channel channel) { this.channel = channel; }

    /** Stores the message as written by this client's identity; the channel's listeners then hear of it. */
    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        ChatStore.call(() -> {
            Message message = new Message(ChatStore.request("POST", "chat/channels/" + channel.getSid() + "/messages",
                    new JSONObject().put("author", channel.client.getMyIdentity()).put("body", options.body)));
            ChatStore.EXECUTOR.execute(channel::poll);
            return message;
        }, listener);
    }

    /** The newest count messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        ChatStore.call(() -> {
            JSONArray list = ChatStore.request("GET", "chat/channels/" + channel.getSid() + "/messages?last=" + count, null)
                    .getJSONArray("messages");
            List<Message> result = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) result.add(new Message(list.getJSONObject(i)));
            if (!result.isEmpty()) channel.lastIndex = Math.max(channel.lastIndex, result.get(result.size() - 1).getMessageIndex());
            return result;
        }, listener);
    }
}
