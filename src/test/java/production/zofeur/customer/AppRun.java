package production.zofeur.customer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.fragments.HomeFragment;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * What every job's test shares: the backend stand-in pointed at by the app's settings, the start as the system
 * does it (the Application, then the launcher activity), and waiting while requests answer on their own threads.
 */
public final class AppRun {
    private AppRun() {
    }

    /** Starts the backend stand-in and points the app's settings at it. */
    public static void startBackend() {
        System.setProperty("backend.url", BackendServer.start());
        System.setProperty("directions.url", BackendServer.directionsUrl());
        System.setProperty("geocoding.url", BackendServer.geocodingUrl());
        System.setProperty("pusher.url", "ws://127.0.0.1:" + BackendServer.pusherPort());
    }

    public static void stopBackend() {
        BackendServer.stop();
        System.clearProperty("pusher.url");
    }

    /** Starts the app; close the controller at the end of the test. */
    public static ActivityController<MainActivity> start() {
        // Each start is a new process: the state that the app keeps process-wide begins afresh.
        HomeFragment.Companion.setMUserInApp(true);
        // The device's clock shows the time of day (the host's starts near 1970 and moves only as the looper's does).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        try {
            // ...and the permission library has no request of an earlier process pending.
            java.lang.reflect.Field dexter = Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static NavController mainNav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Runs the main looper, its clock moving on with the real one (the screens' delayed steps run too), until the
     * condition holds, for at most 30 s.
     */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the navigation controller stands on the destination. */
    public static void awaitDestination(NavController nav, int destination) throws InterruptedException {
        await("destination " + destination + " (on " + nav.getCurrentDestination() + ")",
                () -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destination);
    }

    public static NavController mapNav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_map);
    }

    /** The backend stand-in's whole answer to a request (JSON body; the token when signed in). */
    public static JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A new customer with a car, signed in: the backend's token stored where the app reads it. */
    public static String signedIn(String phone) throws Exception {
        call("POST", "user/signup", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"first_name\":\"Noor\",\"last_name\":\"Aziz\",\"email\":\"" + phone + "@example.com\"}", null);
        String token = call("POST", "user/verifycode", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"otp\":\""
                + BackendServer.smsCode("+971" + phone) + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        call("POST", "user/cars/create", "{\"car_brand_id\":1,\"car_model_id\":1,\"car_color_id\":1,\"plate_number\":\"" + phone.substring(4)
                + "\",\"plate_code\":\"A\",\"plate_source\":1,\"transmission_type\":1}", token);
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), token);
        return token;
    }

    /** The device stands here: location on and allowed, the fix given by GPS, the network online. */
    public static void at(double lat, double lng) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
    }

    /** Taps the view once it shows and takes taps. */
    public static void click(MainActivity activity, int id) throws InterruptedException {
        await("view " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown() && v.isEnabled() && v.hasOnClickListeners();
        });
        activity.findViewById(id).performClick();
    }

    /** Drags the view (the map) by this many pixels, as a finger would. */
    public static void drag(View view, float dx, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Lays the view (a list) out now, as a frame would. */
    public static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return view;
    }

    /** Draws the view (graphics mode NATIVE) into a PNG file. */
    public static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
