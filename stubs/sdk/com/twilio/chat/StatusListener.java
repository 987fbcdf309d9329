// Stand-in for Twilio Chat's StatusListener (the chat service can't be had here): success or error of one call, on the main thread.
package com.twilio.chat;

import android.util.Log;

public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
        Log.e("ChatClient", String.valueOf(errorInfo));
    }
}
