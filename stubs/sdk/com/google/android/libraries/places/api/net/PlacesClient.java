// Stand-in for the Places SDK's PlacesClient (place search needs Google's servers): autocomplete and place details
// from the local backend's place data, over HTTP under the REST base URL (system property backend.url).
package com.google.android.libraries.places.api.net;

import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This is a concrete class, while the Places SDK declares PlacesClient as an interface. No API key
 * or initialization is checked here, only backend.url, and only when each request is made.
 */
public final class PlacesClient {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "places");
        thread.setDaemon(true);
        return thread;
    });
    private static final OkHttpClient HTTP = new OkHttpClient();

    private interface Work<T> { T run() throws Exception; }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return run(() -> {
            String path = "places/autocomplete?query=" + Uri.encode(request.query == null ? "" : request.query);
            RectangularBounds bounds = request.locationRestriction;
            if (bounds != null) path += "&bounds=" + Uri.encode(bounds.getSouthwest().latitude + "," + bounds.getSouthwest().longitude
                    + "|" + bounds.getNortheast().latitude + "," + bounds.getNortheast().longitude);
            JSONArray list = get(path).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) predictions.add(new AutocompletePrediction(list.getJSONObject(i)));
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /**
     * The whole place comes back whatever fields were asked for, where the Places SDK fills in
     * only the requested fields.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return run(() -> new FetchPlaceResponse(new Place(get("places/details/" + Uri.encode(request.placeId)))));
    }

    /** Runs work off the main thread; the task's listeners hear of it on the main thread. */
    private static <T> Task<T> run(Work<T> work) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                result.setResult(work.run());
            } catch (ApiException e) {
                result.setException(e);
            } catch (Exception e) {
                result.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e.getMessage()))));
            }
        });
        return result.getTask();
    }

    private static JSONObject get(String path) throws Exception {
        String base = System.getProperty("backend.url");
        if (base == null) throw new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "backend.url is not set"));
        if (!base.endsWith("/")) base += "/";
        try (Response response = HTTP.newCall(new Request.Builder().url(base + path).build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful())
                throw new ApiException(new Status(response.code() == 404 ? CommonStatusCodes.ERROR : CommonStatusCodes.INTERNAL_ERROR, text));
            return new JSONObject(text);
        }
    }
}
