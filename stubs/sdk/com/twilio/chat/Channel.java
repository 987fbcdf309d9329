// Stand-in for Twilio Chat's Channel (the chat service can't be had here): a channel of the local backend's chat
// store (see ChatStore). While listeners are attached it asks the store every second for messages newer than the
// last one it knows and hands each to onMessageAdded, the sender's own included.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Channel {
    public enum ChannelType { PUBLIC, PRIVATE }

    public enum UpdateReason { STATUS, LAST_CONSUMED_MESSAGE_INDEX, UNIQUE_NAME, FRIENDLY_NAME, ATTRIBUTES, LAST_MESSAGE }

    final ChatClient client;
    private final String sid;
    private final String uniqueName;
    private final Messages messages;
    private final Members members;
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();
    /** Index of the newest message handed on; read and written on the store thread only. */
    long lastIndex;
    private ScheduledFuture<?> polling;

    Channel(ChatClient client, JSONObject json) {
        this.client = client;
        sid = json.optString("sid");
        uniqueName = json.optString("unique_name");
        lastIndex = json.optLong("last_message_index", -1);
        messages = new Messages(this);
        members = new Members(this);
    }

    public String getSid() { return sid; }

    public String getUniqueName() { return uniqueName; }

    public Messages getMessages() { return messages; }

    public Members getMembers() { return members; }

    /** Makes this client's identity a member. */
    public void join(StatusListener listener) { members.addByIdentity(client.getMyIdentity(), listener); }

    public synchronized void addListener(ChannelListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        if (polling == null) polling = ChatStore.EXECUTOR.scheduleWithFixedDelay(this::poll, 0, 1, TimeUnit.SECONDS);
    }

    public synchronized void removeListener(ChannelListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    /** Hands on the messages after lastIndex; runs on the store thread. */
    void poll() {
        try {
            JSONArray list = ChatStore.request("GET", "chat/channels/" + sid + "/messages?after=" + lastIndex, null)
                    .getJSONArray("messages");
            for (int i = 0; i < list.length(); i++) {
                Message message = new Message(list.getJSONObject(i));
                if (message.getMessageIndex() <= lastIndex) continue;
                lastIndex = message.getMessageIndex();
                ChatStore.MAIN.post(() -> {
                    for (ChannelListener l : listeners) l.onMessageAdded(message);
                });
            }
        } catch (Exception e) {
            ErrorInfo error = ChatStore.error(e);
            ChatStore.MAIN.post(() -> client.notifyError(error));
        }
    }

    @Override
    public String toString() { return "Channel(" + sid + ", " + uniqueName + ")"; }
}
