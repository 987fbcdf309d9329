// Part of the Twilio Chat stand-in (the chat service can't be had here): the chat store is the local backend's,
// reached over HTTP under the REST base URL (system property backend.url); calls run off the main thread and
// answer on it, as the chat client's callbacks do.
package com.twilio.chat;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class ChatStore {
    static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "chat-store");
        thread.setDaemon(true);
        return thread;
    });
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ChatStore() {}

    interface Work<T> { T run() throws Exception; }

    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Runs work on the store thread and hands its result or error to listener on the main thread. */
    static <T> void call(Work<T> work, CallbackListener<T> listener) {
        EXECUTOR.execute(() -> {
            try {
                T result = work.run();
                MAIN.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                ErrorInfo error = error(e);
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    static void call(Work<?> work, StatusListener listener) {
        call(work::run, new CallbackListener<Object>() {
            @Override
            public void onSuccess(Object result) { listener.onSuccess(); }

            @Override
            public void onError(ErrorInfo errorInfo) { listener.onError(errorInfo); }
        });
    }

    static ErrorInfo error(Exception e) {
        return new ErrorInfo(e instanceof Failure ? ((Failure) e).code : 0, String.valueOf(e.getMessage()));
    }

    /** One request to the store: path is relative to the REST base URL; the answer is a JSON object. */
    static JSONObject request(String method, String path, JSONObject body) throws Exception {
        String base = System.getProperty("backend.url");
        if (base == null) throw new Failure(0, "backend.url is not set");
        if (!base.endsWith("/")) base += "/";
        Request.Builder request = new Request.Builder().url(base + path)
                .method(method, body == null ? null : RequestBody.create(body.toString(), JSON));
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new Failure(response.code(), text);
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        }
    }
}
