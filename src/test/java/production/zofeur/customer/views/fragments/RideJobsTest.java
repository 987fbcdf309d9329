package production.zofeur.customer.views.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * The ride jobs from the start, signed in (the backend's token stored where the app reads it): a service on home
 * opens the map host, which follows the device's location; the pin gives the drop-off and the pickup;
 * the first service type leads to the booking information.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RideJobsTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
        System.setProperty("pusher.url", "ws://127.0.0.1:" + BackendServer.pusherPort());
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
        System.clearProperty("pusher.url");
    }

    /** The backend stand-in's answer to a request (JSON body; the token when signed in). */
    static JsonObject call(String method, String path, String json, String token) throws Exception {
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
    static String signedIn(String phone) throws Exception {
        call("POST", "user/signup", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"first_name\":\"Noor\",\"last_name\":\"Aziz\",\"email\":\"" + phone + "@example.com\"}", null);
        String token = call("POST", "user/verifycode", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"otp\":\""
                + BackendServer.smsCode("+971" + phone) + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        call("POST", "user/cars/create", "{\"car_brand_id\":1,\"car_model_id\":1,\"car_color_id\":1,\"plate_number\":\"" + phone.substring(4)
                + "\",\"plate_code\":\"A\",\"plate_source\":1,\"transmission_type\":1}", token);
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), token);
        return token;
    }

    static NavController mapNav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_map);
    }

    /** Runs the main looper, its clock moving on with the real one, until the condition holds (at most 30 s). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static void awaitDestination(NavController nav, int destination) throws InterruptedException {
        await("destination " + destination + " (on " + nav.getCurrentDestination() + ")",
                () -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destination);
    }

    /** Lays the list out now, as a frame would. */
    static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return view;
    }

    /** The device stands here: location on and allowed, the fix given by GPS. */
    static void at(double lat, double lng) {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
    }

    /** Taps the view once it shows and takes taps. */
    static void click(MainActivity activity, int id) throws InterruptedException {
        await("view " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown() && v.isEnabled() && v.hasOnClickListeners();
        });
        activity.findViewById(id).performClick();
    }

    /** Drags the map by this many pixels, as a finger would. */
    static void drag(View map, float dx, float dy) {
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void bookingFromHomeTakesTheDropOffAndPickupFromThePinToTheServiceTypeAndBookingInformation() throws Exception {
        signedIn("501110001");
        at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            awaitDestination(nav, R.id.homeFragment);
            RecyclerView services = activity.findViewById(R.id.rvService);
            await("services", () -> laidOut(services).findViewById(R.id.clService) != null);
            services.findViewById(R.id.clService).performClick();
            awaitDestination(nav, R.id.mapHomeFragment);
            at(25.1972, 55.2744);
            // The first fix centres the map; once the camera is idle there the drop-off is asked for.
            NavController map = mapNav(activity);
            awaitDestination(map, R.id.chooseDropoffLocationFragment);
            AppRun.writePng(activity.getWindow().getDecorView(), new java.io.File("target/ride/where-to.png"));

            // The customer moves the pin a little: its place, in a bookable city, is offered as the drop-off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            drag(activity.findViewById(R.id.map), 0, 60);
            awaitDestination(map, R.id.confirmDropoffLocationFragment);
            try {
                click(activity, R.id.btnSave);
                awaitDestination(map, R.id.choosePickupLocationFragment);
                // The pickup is where the pin stands once the customer moves it back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                drag(activity.findViewById(R.id.map), 0, -60);
                await("pickup", () -> ((android.widget.TextView) activity.findViewById(R.id.tvLocation)).getText().toString().contains("Burj Khalifa"));
                click(activity, R.id.btnSave);
                awaitDestination(map, R.id.fragmentChooseServiceType);
                click(activity, R.id.btnChooseServiceType);
                awaitDestination(map, R.id.bookingServiceInformationFragment);
            } finally {
                AppRun.writePng(activity.getWindow().getDecorView(), new java.io.File("target/ride/book.png"));
            }
        }
    }
}
