// Stand-in for Twilio Chat's Message (the chat service can't be had here): one message of the local backend's
// chat store (see ChatStore); dateUpdated is the store's ISO-8601 time text.
package com.twilio.chat;

import org.json.JSONObject;

public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    public static class Options {
        String body;

        public Options withBody(String body) {
            this.body = body;
            return this;
        }
    }

    public static Options options() { return new Options(); }

    private final String sid;
    private final long index;
    private final String author;
    private final String memberSid;
    private final String body;
    private final String dateUpdated;

    Message(JSONObject json) {
        sid = json.optString("sid");
        index = json.optLong("index");
        author = json.optString("author");
        memberSid = json.optString("member_sid", author);
        body = json.optString("body");
        dateUpdated = json.optString("date_updated");
    }

    public String getSid() { return sid; }

    public long getMessageIndex() { return index; }

    public String getAuthor() { return author; }

    public String getMemberSid() { return memberSid; }

    public Member getMember() { return new Member(author); }

    public String getMessageBody() { return body; }

    public String getDateUpdated() { return dateUpdated; }
}
