// Stand-in for Twilio Chat's User (the chat service can't be had here): only the update reasons that listeners name.
package com.twilio.chat;

public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }
}
