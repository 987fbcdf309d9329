/*
 * Follows rides in the map host with each ride set up over HTTP before the activity starts: book
 * creates it for the signed-in customer, and driver posts the chauffeur's accept, statuses and
 * positions. MainActivity then opens on mapHomeFragment, whose nested graph is reached through
 * AppRun.mapNav, and the tests wait on destinations, view text and MainActivityViewModel values as
 * the backend's events arrive. Order matters: events sent before the app has subscribed to the
 * ride's channel are lost, so awaitChannel confirms a position round-trip before any status that
 * must be seen. Native graphics let writePng save the decor view as PNG files.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.models.data.FCMModel;
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;

/**
 * Following a ride from a signed-in start: the ride is booked through the backend stand-in and moved on by the
 * chauffeur's side (driver/...); home's active-ride check opens the map host on it. Screenshots go to target/follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowRideJobsTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** A ride now from Burj Khalifa to the Gate Building in the customer's car, paid in cash; returns its id. */
    static int book(String token) throws Exception {
        // Takes the first car of the customer, so the account must already hold one or get(0)
        // throws.
        int car = AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
        // The start coordinates are the same ones the tests hand to AppRun.at, so the customer is
        // placed at the pickup point.
        return AppRun.call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car
                + ",\"payment_source\":2,\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\",\"scheduled_ride\":0}", token)
                .getAsJsonObject("data").get("ride_id").getAsInt();
    }

    /** The chauffeur's side: accept, a status, or a position. */
    static JsonObject driver(int ride, String step, String json) throws Exception {
        // Sent with no customer token: these steps act for the chauffeur.
        JsonObject answer = AppRun.call("POST", "driver/rides/" + ride + "/" + step, json, null);
        // The whole answer is the failure message, so a refused step shows the backend's reason.
        assertEquals(answer.toString(), 200, answer.get("status_code").getAsInt());
        return answer;
    }

    /**
     * The chauffeur's side sends its position, as it does every few seconds, until the app hears it on the ride's
     * channel (events sent before the app has subscribed reach no one).
     */
    static void awaitChannel(MainActivity activity, int ride, String lat, String lng) throws InterruptedException {
        // Each round first checks what the app has heard and only then sends again; latitude alone
        // decides, parsed from the very string sent, so a position heard earlier with another
        // latitude does not end the wait.
        MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        AppRun.await("the ride's channel", () -> {
            PusherChannelEventPayload heard = model.getPusherChannelEventPayload().getValue();
            if (heard != null && heard.getLat() == Double.parseDouble(lat)) return true;
            try {
                driver(ride, "location", "{\"lat\":\"" + lat + "\",\"long\":\"" + lng + "\"}");
            } catch (Exception e) {
                // A failed HTTP call ends the wait at once rather than being retried.
                throw new AssertionError(e);
            }
            return false;
        });
    }

    /**
     * The primary navigation fragment of the main nav host's child manager is its current
     * destination; the cast throws if anything other than MapHomeFragment is shown.
     */
    static MapHomeFragment mapHome(MainActivity activity) {
        return (MapHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Forces a layout pass so that getChildCount and getChildAt reflect the adapter's current
     * data.
     */
    static RecyclerView laidOut(RecyclerView list) {
        AppRun.laidOut(list);
        return list;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRideMovedByTheChauffeurIsFollowedOnTheConfirmedScreenUpToTheTip() throws Exception {
        // Each test signs in with its own number, so rides from one test never show up as another
        // customer's active ride.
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
            // The app must be subscribed before the first status is sent, or driver-on-way would
            // reach no one.
            awaitChannel(activity, ride, "25.2100", "55.2750");

            driver(ride, "status", "{\"status\":\"driver-on-way\"}");
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            // The chauffeur's name, rating and car come from the backend's data for the accepting
            // chauffeur.
            AppRun.await("chauffeur", () -> text(activity, R.id.tvChaufferName).equals("Omar Haddad"));
            assertEquals("4.8", text(activity, R.id.tvRating));
            // The message argument shows the actual car text when the prefix check fails.
            assertTrue(text(activity, R.id.tvCarModel), text(activity, R.id.tvCarModel).startsWith("A 10001"));
            MapHomeFragment home = mapHome(activity);
            AppRun.await("route", () -> home.getMPolyline() != null);

            awaitChannel(activity, ride, "25.2050", "55.2760");
            // The marker has to follow the second position to within 1e-6 degrees of latitude.
            AppRun.await("driver marker moved", () -> home.getDriverMarker() != null
                    && Math.abs(home.getDriverMarker().getPosition().latitude - 25.2050) < 1e-6);
            AppRun.await("arrival time", () -> text(activity, R.id.tvEstimatedTime).startsWith("Arrival"));
            // A status message whose eta is not a number keeps the arrival time.
            activity.sendBroadcast(new Intent("broadcast_fcm").setPackage(activity.getPackageName()).putExtra("default_payload", "payload")
                    .putExtra("payload", new FCMModel("On the way", "", String.valueOf(ride), "driver-on-way", "private-ride-" + ride, "soon", null, null)));
            // Waiting for the notification model shows the broadcast was handled before the
            // arrival text is checked again.
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            AppRun.await("the message", () -> model.getNotificationModel().getValue() != null);
            assertTrue(text(activity, R.id.tvEstimatedTime).startsWith("Arrival"));
            // The contacts permissions, refused for good, are not asked for again.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // The screen asks for contacts on its own; the answer gives two denials, one for each
            // permission the test expects in the request.
            assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();
            // The same request object still being the last one shows that no new request followed
            // the denial.
            assertSame(asked, shadowOf(activity).getLastRequestedPermission());
            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/follow/confirmed.png"));

            activity.findViewById(R.id.ivShare).performClick();
            // The share goes through a chooser, so the actual send intent is carried in its
            // EXTRA_INTENT.
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            String shared = share.getStringExtra(Intent.EXTRA_TEXT);
            // The share text writes the plate as "A - 10001" while tvCarModel starts with "A
            // 10001".
            assertTrue(shared, shared.contains("Omar Haddad") && shared.contains("501112233") && shared.contains("A - 10001"));
            String link = AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data").get("ride_share_url").getAsString();
            // The text has to end with the ride's share URL as the backend stores it.
            assertTrue(shared, shared.endsWith(link));
            activity.findViewById(R.id.ivCall).performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dial number is the chauffeur's number with the +971 prefix.
            assertEquals("tel:+971501112233", dial.getDataString());

            driver(ride, "status", "{\"status\":\"driver-arrived\"}");
            AppRun.await("arrived", () -> text(activity, R.id.progressMsg).equals("Your chauffeur has arrived"));
            driver(ride, "status", "{\"status\":\"driver-start-ride\"}");
            AppRun.await("started", () -> text(activity, R.id.progressMsg).equals("Your ride has started"));
            // Cancel is no longer shown once the ride has started.
            assertFalse(activity.findViewById(R.id.tvCancel).isShown());
            driver(ride, "status", "{\"status\":\"driver-end-ride\"}");
            AppRun.awaitDestination(map, R.id.addTipFragmentMap);
            // The final status is sent after the tip screen is reached, and nothing is asserted on
            // it.
            driver(ride, "status", "{\"status\":\"driver-completed-ride\"}");
        }
    }

    @Test
    public void aStopAndANewDropOffAddedDuringARideReachTheBackendAndTheMap() throws Exception {
        String token = AppRun.signedIn("503710002");
        int ride = book(token);
        driver(ride, "accept", "{}");
        // Every status up to a started ride is sent before the app opens, so it opens on the
        // confirmed screen with the ride under way.
        for (String status : new String[]{"driver-on-way", "driver-arrived", "driver-start-ride"})
            driver(ride, "status", "{\"status\":\"" + status + "\"}");
        AppRun.at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.mapHomeFragment);
            AppRun.awaitDestination(AppRun.mapNav(activity), R.id.chaufferConfirmedFragment);
            // The drop-off's info window (the route's duration) opens the stops.
            AppRun.await("drop-off info window", () -> activity.findViewById(R.id.ivUpdate) != null && activity.findViewById(R.id.ivUpdate).isShown());
            ((View) activity.findViewById(R.id.ivUpdate).getParent()).performClick();
            AppRun.awaitDestination(nav, R.id.updateLocationFragment);
            assertEquals("Burj Khalifa", text(activity, R.id.etOrigin));
            RecyclerView rows = activity.findViewById(R.id.rvPlaces);
            // The ride has one drop-off and no stops yet, so exactly one row is expected.
            AppRun.await("the drop-off row", () -> laidOut(rows).getChildCount() == 1);
            assertEquals("Gate Building", ((TextView) rows.getChildAt(0).findViewById(R.id.location_name)).getText().toString());

            // A row added after the drop-off takes a searched place: it becomes the drop-off, the old one a stop.
            rows.getChildAt(0).findViewById(R.id.add_icon).performClick();
            AppRun.await("a new row", () -> laidOut(rows).getChildCount() == 2);
            // The rows' own text, set as they are bound, starts no search for a few seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ((EditText) rows.getChildAt(1).findViewById(R.id.location_name)).setText("Bay Sq");
            RecyclerView suggestions = activity.findViewById(R.id.rvSuggestedPlaces);
            // Requiring a location icon in the first child makes sure it is a bound suggestion row
            // before it is clicked.
            AppRun.await("suggestions", () -> laidOut(suggestions).getChildCount() > 0
                    && suggestions.getChildAt(0).findViewById(R.id.location_icon) != null);
            suggestions.getChildAt(0).performClick();
            // The picked suggestion's text, starting "Bay Square", replaces the "Bay Sq" typed
            // into the second row.
            AppRun.await("the place in its row", () -> ((TextView) laidOut(rows).getChildAt(1).findViewById(R.id.location_name)).getText().toString().startsWith("Bay Square"));

            // Meta allows three rows: at three no row offers another.
            rows.getChildAt(1).findViewById(R.id.add_icon).performClick();
            AppRun.await("a third row", () -> laidOut(rows).getChildCount() == 3);
            for (int i = 0; i < 3; i++) assertFalse(rows.getChildAt(i).findViewById(R.id.add_icon).isShown());

            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/follow/stops.png"));
            // Saving sends the new drop-off and stop to the backend and goes back to the map host.
            AppRun.click(activity, R.id.btnSave);
            AppRun.awaitDestination(nav, R.id.mapHomeFragment);
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            // The refreshed ride details carry the new place as their end address.
            AppRun.await("the refreshed ride", () -> model.getRideDetails().getValue() != null
                    && model.getRideDetails().getValue().getRideEndAddress().startsWith("Bay Square"));
            // Two idle seconds let the map draw the new route before the screenshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/follow/new-route.png"));
            JsonObject stored = AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data");
            // On the backend the old drop-off is now the ride's first stop.
            assertEquals("Gate Building", stored.getAsJsonArray("ride_multiple_stops").get(0).getAsJsonObject().get("address").getAsString());
            // The route history only turns into a JSON array once the app has uploaded the new
            // route; an HTTP failure ends the wait at once.
            AppRun.await("the new route uploaded", () -> {
                try {
                    return AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data").get("route_history").isJsonArray();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            driver(ride, "status", "{\"status\":\"driver-end-ride\"}");
            driver(ride, "status", "{\"status\":\"driver-completed-ride\"}");
        }
    }

    /** The dialog open on the map host, if any. */
    static DialogFragment mapDialog(MainActivity activity) {
        // Walks from MapHomeFragment to the fragments of its child map nav host; only an added
        // DialogFragment counts, so one already dismissed but still listed is skipped.
        for (Fragment f : mapHome(activity).getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_map).getChildFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        return null;
    }

    @Test
    public void aRideIsCancelledFromTheConfirmedScreenOnlyOnYes() throws Exception {
        String token = AppRun.signedIn("503710003");
        int ride = book(token);
        // Accepted six minutes ago: past meta's free cancellation time.
        driver(ride, "accept", "{\"accepted_at\":" + (System.currentTimeMillis() / 1000 - 360) + "}");
        driver(ride, "status", "{\"status\":\"driver-on-way\"}");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.mapHomeFragment);
            NavController map = AppRun.mapNav(activity);
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            // The dialog reads the accepted time from the ride's detail, once loaded.
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            // Waiting for the accepted time keeps the cancel dialog from opening before it can
            // tell that the free time has passed.
            AppRun.await("ride detail", () -> model.getRideDetails().getValue() != null
                    && model.getRideDetails().getValue().getRequestAcceptedTime() != null);
            AppRun.click(activity, R.id.tvCancel);
            AppRun.awaitDestination(map, R.id.cancelDialog);
            // The fee message appears because the accept time sent above is six minutes in the
            // past.
            assertEquals("A cancellation fee applies once the chauffeur has been on the way for 5 minutes.",
                    ((TextView) mapDialog(activity).requireView().findViewById(R.id.tvConfirmation)).getText().toString());
            mapDialog(activity).requireView().findViewById(R.id.btnNo).performClick();
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            // After No the backend status is unchanged and the confirmed screen is shown again.
            assertEquals("driver-on-way", AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data").get("notification_status").getAsString());

            AppRun.click(activity, R.id.tvCancel);
            AppRun.awaitDestination(map, R.id.cancelDialog);
            mapDialog(activity).requireView().findViewById(R.id.btnYes).performClick();
            // Opened from home's active-ride check, the cancelled ride goes back to home.
            AppRun.awaitDestination(nav, R.id.homeFragment);
            // After Yes the backend records a cancellation by the customer.
            assertEquals("customer-cancel-ride", AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data").get("notification_status").getAsString());
        }
    }

    @Test
    public void theConfirmedScreenHoldsBackAndAChauffeurCancellingSendsTheRideBackToLookingForOne() throws Exception {
        String token = AppRun.signedIn("503710004");
        int ride = book(token);
        driver(ride, "accept", "{}");
        driver(ride, "status", "{\"status\":\"driver-on-way\"}");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            AppRun.awaitDestination(AppRun.mainNav(activity), R.id.mapHomeFragment);
            NavController map = AppRun.mapNav(activity);
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            // Back is held by the confirmed screen: neither the map graph nor the main graph
            // moves.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.chaufferConfirmedFragment, map.getCurrentDestination().getId());
            assertEquals(R.id.mapHomeFragment, AppRun.mainNav(activity).getCurrentDestination().getId());

            // Subscribing first means the chauffeur's cancellation is heard on the ride's channel.
            awaitChannel(activity, ride, "25.2090", "55.2750");
            driver(ride, "status", "{\"status\":\"driver-cancelled-ride\"}");
            AppRun.awaitDestination(map, R.id.lookingForChauffeurFragment);
            // The backend puts the ride back to pending while the app looks for a new chauffeur.
            assertEquals("pending", AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data").get("notification_status").getAsString());
            // The customer then cancels it, so the ride does not stay pending on the backend.
            AppRun.call("POST", "user/ride/cancel", "{\"ride_id\":" + ride + "}", token);
        }
    }
}
