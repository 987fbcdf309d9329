// Stand-in for Twilio Chat's ErrorInfo (the chat service can't be had here): an error code and message.
package com.twilio.chat;

public class ErrorInfo {
    /** The code the app retries on: no channel has the requested unique name. */
    public static final int CHANNEL_NOT_FOUND = 50300;
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "ErrorInfo(" + code + ", " + message + ")"; }
}
