package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;
import stubs.server.BackendServer;

/**
 * Following a ride from a signed-in start: the ride is booked through the backend stand-in and moved on by the
 * chauffeur's side (driver/...); home's active-ride check opens the map host on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowRideJobsTest {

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

    /** A ride now from Burj Khalifa to the Gate Building in the customer's car, paid in cash; returns its id. */
    static int book(String token) throws Exception {
        int car = AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
        return AppRun.call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car
                + ",\"payment_source\":2,\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\",\"scheduled_ride\":0}", token)
                .getAsJsonObject("data").get("ride_id").getAsInt();
    }

    /** The chauffeur's side: accept, a status, or a position. */
    static JsonObject driver(int ride, String step, String json) throws Exception {
        return AppRun.call("POST", "driver/rides/" + ride + "/" + step, json, null);
    }

    /**
     * The chauffeur's side sends its position, as it does every few seconds, until the app hears it on the ride's
     * channel (events sent before the app has subscribed reach no one).
     */
    static void awaitChannel(MainActivity activity, int ride, String lat, String lng) throws InterruptedException {
        MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        AppRun.await("the ride's channel", () -> {
            PusherChannelEventPayload heard = model.getPusherChannelEventPayload().getValue();
            if (heard != null && heard.getLat() == Double.parseDouble(lat)) return true;
            try {
                driver(ride, "location", "{\"lat\":\"" + lat + "\",\"long\":\"" + lng + "\"}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return false;
        });
    }

    static MapHomeFragment mapHome(MainActivity activity) {
        return (MapHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRideMovedByTheChauffeurIsFollowedOnTheConfirmedScreenUpToTheTip() throws Exception {
        String token = AppRun.signedIn("503710001");
        int ride = book(token);
        driver(ride, "accept", "{}");
        AppRun.at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            // Home's active-ride check opens the map host on the accepted ride, still looking for its chauffeur.
            AppRun.awaitDestination(AppRun.mainNav(activity), R.id.mapHomeFragment);
            NavController map = AppRun.mapNav(activity);
            AppRun.awaitDestination(map, R.id.lookingForChauffeurFragment);
            awaitChannel(activity, ride, "25.2100", "55.2750");

            driver(ride, "status", "{\"status\":\"driver-on-way\"}");
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            AppRun.await("chauffeur", () -> text(activity, R.id.tvChaufferName).equals("Omar Haddad"));
            assertEquals("4.8", text(activity, R.id.tvRating));
            assertTrue(text(activity, R.id.tvCarModel), text(activity, R.id.tvCarModel).startsWith("A 10001"));
            MapHomeFragment home = mapHome(activity);
            AppRun.await("route", () -> home.getMPolyline() != null);

            awaitChannel(activity, ride, "25.2050", "55.2760");
            AppRun.await("driver marker moved", () -> home.getDriverMarker() != null
                    && Math.abs(home.getDriverMarker().getPosition().latitude - 25.2050) < 1e-6);
            AppRun.await("arrival time", () -> text(activity, R.id.tvEstimatedTime).startsWith("Arrival"));
            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/follow/confirmed.png"));

            activity.findViewById(R.id.ivShare).performClick();
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            String shared = share.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(shared, shared.contains("Omar Haddad") && shared.contains("501112233") && shared.contains("A - 10001"));
            String link = AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data").get("ride_share_url").getAsString();
            assertTrue(shared, shared.endsWith(link));
            activity.findViewById(R.id.ivCall).performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+971501112233", dial.getDataString());

            driver(ride, "status", "{\"status\":\"driver-arrived\"}");
            AppRun.await("arrived", () -> text(activity, R.id.progressMsg).equals("Your chauffeur has arrived"));
            driver(ride, "status", "{\"status\":\"driver-start-ride\"}");
            AppRun.await("started", () -> text(activity, R.id.progressMsg).equals("Your ride has started"));
            assertFalse(activity.findViewById(R.id.tvCancel).isShown());
            driver(ride, "status", "{\"status\":\"driver-end-ride\"}");
            AppRun.awaitDestination(map, R.id.addTipFragmentMap);
        }
    }
}
