// Stand-in for Twilio Chat's Member (the chat service can't be had here): a member of a channel, known by identity.
package com.twilio.chat;

public class Member {
    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX, ATTRIBUTES }

    private final String identity;

    Member(String identity) { this.identity = identity; }

    public String getIdentity() { return identity; }
}
