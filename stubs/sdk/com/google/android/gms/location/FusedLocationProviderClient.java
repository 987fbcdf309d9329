// Stand-in for Play services' FusedLocationProviderClient (fused location needs the device's Play services): the
// locations that the Android host's LocationManager gives, from every provider it has on.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * getCurrentLocation ignores its priority and token, so cancelling the token never ends the wait,
 * and it may return a last-known fix of any age, unlike Play services.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest known location if there is one, else the next one that a provider reports. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> result = new TaskCompletionSource<>();
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) best = known;
            }
            if (best != null) return Tasks.forResult(best);
            LocationListener[] once = new LocationListener[1];
            once[0] = location -> {
                manager.removeUpdates(once[0]);
                result.trySetResult(location);
            };
            for (String provider : manager.getProviders(true))
                manager.requestLocationUpdates(provider, 0, 0f, once[0], Looper.getMainLooper());
        } catch (SecurityException e) {
            result.trySetException(e);
        }
        return result.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            // Only the request's interval is used here; its priority and fastest interval are
            // ignored, unlike Play services, and each result holds a single location.
            for (String provider : manager.getProviders(true))
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
