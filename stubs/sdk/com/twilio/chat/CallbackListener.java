// Stand-in for Twilio Chat's CallbackListener (the chat service can't be had here): the result of one call, on the main thread.
package com.twilio.chat;

import android.util.Log;

public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
        Log.e("ChatClient", String.valueOf(errorInfo));
    }
}
