/*
 * Drives the customer app end to end in Robolectric against a local backend, one scenario per
 * test. Helpers post to the chauffeur's endpoints to book, advance and finish rides, and hand push
 * payloads straight to the app's messaging service. Each test starts the main activity, polls with
 * await until the app reaches a navigation destination or view state, then asserts. The backend
 * and some of its static settings are shared by every test in the JVM, so tests restore what they
 * change and free the chauffeur in finally blocks.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static production.zofeur.customer.AppRun.await;
import static production.zofeur.customer.AppRun.awaitDestination;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.karumi.dexter.DexterActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Constants;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.NotificationService;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;
import stubs.server.BackendServer;

/** Chat with the chauffeur on a ride under way, pushes as Firebase hands them in, the location prompts, and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RideChatAndPushTest {

    /**
     * Runs once before any test in this class, so every test talks to the same backend and sees
     * data left by earlier tests.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    /**
     * Stops the backend only after every test in the class has run.
     */
    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** A ride booked now by the signed-in customer; returns its id. */
    private static int booked(String token) throws Exception {
        // Uses the first car in the customer's list, so this throws if the signed-in customer has
        // no car on the backend.
        int car = AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars")
                .get(0).getAsJsonObject().get("car_id").getAsInt();
        // Pickup and drop-off are fixed coordinates, and the pickup matches the fix given by
        // AppRun.at in the tests. The new ride id is read from data.ride_id in the reply.
        int ride = AppRun.call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car
                + ",\"payment_source\":2,\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\",\"scheduled_ride\":0}", token)
                .getAsJsonObject("data").get("ride_id").getAsInt();
        return ride;
    }

    /** The chauffeur's side takes the ride and sets out. */
    private static void onTheWay(int ride) throws Exception {
        // Accept must come before the status change, because a ride only gets a chauffeur when it
        // is accepted.
        AppRun.call("POST", "driver/rides/" + ride + "/accept", "{}", null);
        AppRun.call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"driver-on-way\"}", null);
    }

    /** The chauffeur's side drives the ride to its end, so the chauffeur is free for the next test (the stand-in has two). */
    private static void finish(int ride) throws Exception {
        // Posts the remaining statuses in this order, each as its own call, so the ride passes
        // through every stage to completion. It runs even when the ride already has some of these
        // statuses.
        for (String status : new String[]{"driver-arrived", "driver-start-ride", "driver-end-ride", "driver-completed-ride"})
            AppRun.call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"" + status + "\"}", null);
    }

    /**
     * Reads the ride's chat channel through the backend with no customer token. This gives the
     * messages the chauffeur would see, which the chat test compares against the screen.
     */
    private static JsonArray chauffeurSide(String channel) throws Exception {
        return AppRun.call("GET", "chat/channels/" + channel + "/messages?last=10", null, null).getAsJsonArray("messages");
    }

    /**
     * The list is laid out first because view holders exist only for laid-out positions. Without
     * this, findViewHolderForAdapterPosition could return null and the cast chain would throw.
     */
    private static String row(RecyclerView list, int position) {
        AppRun.laidOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.messageBody)).getText().toString();
    }

    /**
     * Fills the input and taps send, the same way the customer does, so any trimming or empty-text
     * check in the app applies.
     */
    private static void send(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.messageInput)).setText(text);
        activity.findViewById(R.id.messageSendButton).performClick();
    }

    /**
     * Polls until the channel holds exactly count messages. A failed backend call counts as "not
     * yet" rather than ending the wait, so a transient error does not fail the test.
     */
    private static void awaitChauffeurSide(String channel, int count) throws InterruptedException {
        await(count + " messages on the chauffeur's side", () -> {
            try {
                return chauffeurSide(channel).size() == count;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Checks a full exchange: the chauffeur writes, the customer opens chat and replies, and four
     * messages alternate sides.
     */
    @Test
    public void theCustomerAndTheChauffeurChatOnARideUnderWay() throws Exception {
        // The ride is on the way before the activity starts, so home has to find the running ride
        // on its own.
        int ride = booked(AppRun.signedIn("502240001"));
        onTheWay(ride);
        String channel = "private-ride-" + ride;
        AppRun.at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            // Home finds the ride under way and opens the map on the chauffeur.
            awaitDestination(nav, R.id.mapHomeFragment);
            awaitDestination(AppRun.mapNav(activity), R.id.chaufferConfirmedFragment);
            // The chat button is disabled until the screen is ready, so the chauffeur's message is
            // posted only after this to test the unread marker.
            await("chat enabled", () -> activity.findViewById(R.id.ivChat).isEnabled());
            AppRun.call("POST", "driver/rides/" + ride + "/chat", "{\"body\":\"I am on my way\"}", null);
            await("unread dot", () -> activity.findViewById(R.id.ivNotification).isShown());

            AppRun.click(activity, R.id.ivChat);
            awaitDestination(nav, R.id.chatFragment);
            RecyclerView list = activity.findViewById(R.id.messageList);
            await("the chauffeur's message", () -> list.getAdapter().getItemCount() == 1);
            send(activity, "  ");
            send(activity, "I am at the lobby");
            awaitChauffeurSide(channel, 2);
            AppRun.call("POST", "driver/rides/" + ride + "/chat", "{\"body\":\"See you in 5 minutes\"}", null);
            // Three rows means the reply pushed from the chauffeur's side arrived live while chat
            // was open, without reopening the screen.
            await("the reply", () -> list.getAdapter().getItemCount() == 3);
            send(activity, "Thanks");
            awaitChauffeurSide(channel, 4);
            await("four rows", () -> list.getAdapter().getItemCount() == 4);
            String[] expected = {"I am on my way", "I am at the lobby", "See you in 5 minutes", "Thanks"};
            for (int i = 0; i < 4; i++) {
                assertEquals(expected[i], chauffeurSide(channel).get(i).getAsJsonObject().get("body").getAsString());
                assertEquals(expected[i], row(list, i));
                // The chauffeur's rows come in, the customer's go out.
                assertEquals(i % 2 == 0 ? Enums.Direction.INCOMING.getValue() : Enums.Direction.OUTGOING.getValue(),
                        list.getAdapter().getItemViewType(i));
            }
        } finally {
            // Runs even if an assertion fails, so the chauffeur does not stay held by this ride.
            finish(ride);
        }
    }

    /** Sets a library's static field, as a new process starts it (one JVM runs all the test classes). */
    private static void setStatic(Object owner, Class<?> type, String field, Object value) throws Exception {
        // getDeclaredField reaches private fields. For a static field Field.set ignores the owner
        // argument, so passing the instance or null both work.
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /** The process's foreground state follows this test's application from nothing started, as after a process start. */
    private static void processStarts() throws Exception {
        // ProcessLifecycleOwner is a process-wide singleton, so activities from earlier tests may
        // have left its counters set. Resetting them to zero, with pause and stop marked as
        // already sent, puts the state back to "nothing started".
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        setStatic(owner, ProcessLifecycleOwner.class, "startedCounter", 0);
        setStatic(owner, ProcessLifecycleOwner.class, "resumedCounter", 0);
        setStatic(owner, ProcessLifecycleOwner.class, "pauseSent", true);
        setStatic(owner, ProcessLifecycleOwner.class, "stopSent", true);
        // Reattaching to this test's application makes the owner count this test's activities from
        // zero, so a stopped activity can drop the process to CREATED.
        owner.attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
    }

    /** Hands a message to the app's messaging service as Firebase does. */
    private static void push(String... pairs) {
        // Arguments are read as key, value, key, value. An odd count reaches past the end of the
        // array and throws.
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        // Builds a fresh service and calls onMessageReceived directly, which is the same entry
        // point Firebase uses.
        Robolectric.buildService(NotificationService.class).get().onMessageReceived(new RemoteMessage(data));
    }

    /** The ride-status message that the backend sends for the ride as it stands now. */
    private static void statusPush(int ride, String token, String title) throws Exception {
        // Code and channel are taken from the ride's current detail, so the push matches the
        // status just set on the backend. The body is always empty.
        JsonObject detail = AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data");
        push("title", title, "body", "", "ride_id", String.valueOf(ride), "code", detail.get("notification_status").getAsString(),
                "channel_name", detail.get("channel_name").getAsString());
    }

    /**
     * Reads what the app posted under that notification id. It returns null when nothing is posted
     * or the notification was cancelled.
     */
    private static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void ridePushesOpenTheRideFromTheBackgroundReachTheMapInTheForegroundAndAChatPushOpensTheChat() throws Exception {
        // Each test uses its own phone number, so its customer, rides and device token stay
        // separate from the other tests on the shared backend.
        String phone = "502240002", token = AppRun.signedIn(phone);
        // This must happen before the activity starts, so background and foreground follow only
        // this test's activity.
        processStarts();
        AppRun.at(25.1972, 55.2744);
        // Kept in an array so the ride id set inside try can be read in finally. If booking fails
        // first, finish runs with 0.
        int[] booked = {0};
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            awaitDestination(nav, R.id.homeFragment);
            // A new device token from Firebase reaches the backend.
            Robolectric.buildService(NotificationService.class).get().onNewToken("fcm-" + phone);
            // The backend stores the token under the number with +971 in front, so that is the key
            // used to look it up.
            await("device token stored", () -> ("fcm-" + phone).equals(BackendServer.deviceToken("+971" + phone)));

            // The customer books and leaves the app; the chauffeur sets out.
            int ride = booked[0] = booked(token);
            // Stopping the only started activity sends the process to CREATED, which the app
            // treats as background and answers with a system notification.
            controller.pause().stop();
            await("background", () -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
            onTheWay(ride);
            statusPush(ride, token, "Your chauffeur is on the way");
            await("ride notification", () -> notification(Constants.NOTIFICATION_RIDE_STATUS_ID) != null);
            // Replays the intent saved in the notification's PendingIntent and brings the activity
            // back. This is the same as tapping the notification from the background.
            controller.newIntent(shadowOf(notification(Constants.NOTIFICATION_RIDE_STATUS_ID).contentIntent).getSavedIntent()).restart().resume();
            awaitDestination(nav, R.id.mapHomeFragment);
            awaitDestination(AppRun.mapNav(activity), R.id.chaufferConfirmedFragment);
            await("the ride's details", () -> model.getRideDetails().getValue() != null && model.getRideDetails().getValue().getId() == ride);

            // In the foreground the next status reaches the chauffeur's screen, with no system notification.
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            AppRun.call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"driver-arrived\"}", null);
            // The backend status is changed first, so the detail read by statusPush carries the
            // arrived code.
            statusPush(ride, token, "Your chauffeur has arrived");
            await("status on the map", () -> model.getNotificationModel().getValue() != null
                    && "driver-arrived".equals(model.getNotificationModel().getValue().getCode()));
            TextView status = activity.findViewById(R.id.progressMsg);
            await("arrived", () -> status.getText().toString().equals("Your chauffeur has arrived"));
            assertNull(notification(Constants.NOTIFICATION_RIDE_STATUS_ID));
            // The chauffeur's position moves the marker; the car images uploaded raise a notification and reach the screen's model.
            AppRun.call("POST", "driver/rides/" + ride + "/location", "{\"lat\":25.2050,\"long\":55.2790}", null);
            // Location pushes have a type key and no title. They update the model rather than the
            // status text.
            push("type", "driver-location", "ride_id", String.valueOf(ride), "lat", "25.2050", "long", "55.2790");
            await("the position pushed", () -> model.getNotificationDriverLocation().getValue() != null
                    && "25.2050".equals(model.getNotificationDriverLocation().getValue().getLat()));
            // MapHomeFragment is the nav host's primary fragment, so it is reached through the
            // child fragment manager and not looked up by id.
            MapHomeFragment map = (MapHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            await("the chauffeur's marker", () -> map.getDriverMarker() != null && map.getDriverMarker().getPosition().latitude == 25.2050);
            push("type", "car-images-uploaded", "title", "Car images", "body", "The chauffeur uploaded the car's images");
            await("images notification and model", () -> notification(Constants.NOTIFICATION_IMAGE_UPLOADED) != null
                    && model.getNotificationImageModel().getValue() != null && "Car images".equals(model.getNotificationImageModel().getValue().getTitle()));

            // The chauffeur writes: the chat message raises a notification whose tap opens the ride's chat.
            JsonObject sent = AppRun.call("POST", "driver/rides/" + ride + "/chat", "{\"body\":\"I am at the gate\"}", null).getAsJsonObject("data");
            // Builds the chat push from the message the backend just stored, so body and author
            // match what the chat screen will load.
            push("twi_body", sent.get("body").getAsString(), "author", sent.get("author").getAsString(), "channel_title", "private-ride-" + ride);
            await("chat notification", () -> notification(Constants.NOTIFICATION_CHAT_DRIVER_ID) != null);
            // The activity is already resumed here, so delivering the new intent alone is enough
            // to navigate, with no restart.
            controller.newIntent(shadowOf(notification(Constants.NOTIFICATION_CHAT_DRIVER_ID).contentIntent).getSavedIntent());
            awaitDestination(nav, R.id.chatFragment);
            RecyclerView list = activity.findViewById(R.id.messageList);
            await("the chauffeur's message", () -> list.getAdapter().getItemCount() == 1);
            assertEquals("I am at the gate", row(list, 0));
        } finally {
            finish(booked[0]);
        }
    }

    /**
     * Checks only the bar's own visibility flag, not whether its parents are shown.
     */
    private static boolean barShown(MainActivity activity) {
        return activity.findViewById(R.id.bottomNavigationView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theBottomBarOpensMyCarsAndYourTripsAndShowsOnlyOnTheFourTabs() throws Exception {
        AppRun.signedIn("502240003");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            awaitDestination(nav, R.id.homeFragment);
            assertTrue(barShown(activity));
            // Each tab is a layout in the bar, clicked by id, and each click is followed by a wait
            // for the matching destination.
            AppRun.click(activity, R.id.layout_item_car_listing);
            awaitDestination(nav, R.id.carListingFragment);
            RecyclerView cars = activity.findViewById(R.id.rvCars);
            // Exactly one car: the one the signed-in customer already has on the backend.
            await("the customer's car", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 1);
            assertTrue(barShown(activity));
            AppRun.click(activity, R.id.layout_item_trips);
            awaitDestination(nav, R.id.yourTripsFragment);
            assertTrue(barShown(activity));
            AppRun.click(activity, R.id.layout_item_car_listing);
            awaitDestination(nav, R.id.carListingFragment);
            // A screen off the tabs hides the bar.
            AppRun.click(activity, R.id.btnAdd);
            awaitDestination(nav, R.id.addCarFragment);
            assertFalse(barShown(activity));
        }
    }

    @Test
    public void theMapAsksForTheLocationPermissionThenTheSettingsAndFollowsTheFixTheHostGives() throws Exception {
        AppRun.signedIn("502240004");
        Application app = RuntimeEnvironment.getApplication();
        // A new device: location off and not allowed to the app.
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location disabled, the map reaches the settings prompt after the permission is
        // granted.
        shadowOf(location).setLocationEnabled(false);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            awaitDestination(nav, R.id.homeFragment);
            RecyclerView services = activity.findViewById(R.id.rvService);
            // The backend's two services, not the loading rows before them.
            await("services", () -> services.getAdapter().getItemCount() == 2 && AppRun.laidOut(services).findViewById(R.id.clService) != null);
            // Only activities that the manifest declares start.
            shadowOf(app).checkActivities(true);
            // Clicking a service opens the map, which begins the permission flow.
            services.findViewById(R.id.clService).performClick();
            awaitDestination(nav, R.id.mapHomeFragment);

            // The permission request runs in the library's own screen, which asks the host.
            await("permission screen", () -> {
                // peek leaves the intent queued, so getNextStartedActivity below still returns the
                // same intent.
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && DexterActivity.class.getName().equals(next.getComponent().getClassName());
            });
            // Turned off again before building the library's activity by hand from the captured
            // intent.
            shadowOf(app).checkActivities(false);
            ActivityController<DexterActivity> dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
            ShadowActivity.PermissionsRequest asked = shadowOf(dexter.get()).getLastRequestedPermission();
            assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
            // Granted on the application as well, so later permission checks by the app agree with
            // the result sent to the library.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // A new int array is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so every
            // requested permission is reported as granted.
            int[] granted = new int[asked.requestedPermissions.length];
            dexter.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

            // Allowed, but location is off: the settings prompt opens the host's location settings.
            await("location settings asked", () -> shadowOf(activity).getLastIntentSenderRequest() != null);
            // Sending the recorded IntentSender stands for the customer accepting the system
            // prompt. The test then expects the app to fall back to the location settings screen.
            shadowOf(activity).getLastIntentSenderRequest().send();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

            // The customer turns location on in the host's settings and comes back: the first fix centres the map,
            // which asks for the drop-off.
            controller.pause();
            // The setting changes while paused, so the app sees location enabled when it resumes.
            shadowOf(location).setLocationEnabled(true);
            controller.resume();
            // The fix is given only after resume, so the map centres on this first fix and moves
            // on to choosing a drop-off.
            AppRun.at(25.1972, 55.2744);
            awaitDestination(AppRun.mapNav(activity), R.id.chooseDropoffLocationFragment);
        }
    }

    @Test
    public void anOptionalUpdateOpensTheStoreAndLaterGoesOnAndSupportGoesToWhatsAppWhereMetaSaysSo() throws Exception {
        AppRun.signedIn("502240005");
        // Both values are static on the backend and shared with other test classes, so the finally
        // block puts back the values the other tests expect.
        BackendServer.latestVersion = "9.0.0";
        BackendServer.whatsappSupport = true;
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            await("update dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("update") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("update").getView() != null);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("update");
            dialog.requireView().findViewById(R.id.btn_update_dialog_id).performClick();
            // The store link carries the app's package id, so the update opens the listing for
            // this app.
            assertEquals("market://details?id=production.zofeur.customer", shadowOf(activity).getNextStartedActivity().getDataString());
            // Continuing dismisses the dialog without leaving the app, and the home flow then goes
            // on.
            dialog.requireView().findViewById(R.id.continue_using_app_id).performClick();
            await("dialog gone", () -> activity.getSupportFragmentManager().findFragmentByTag("update") == null);

            NavController nav = AppRun.mainNav(activity);
            awaitDestination(nav, R.id.homeFragment);
            AppRun.click(activity, R.id.layout_item_settings);
            awaitDestination(nav, R.id.profileMenuFragment);
            RecyclerView options = activity.findViewById(R.id.rvMenuOptions);
            // The support entry is the third option, so the wait lasts until at least three rows
            // are attached.
            await("menu options", () -> options.getChildCount() > 2);
            options.getChildAt(2).performClick();
            // Only the prefix is checked, because the phone number after it comes from the
            // backend's meta.
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone="));
            // Opening WhatsApp starts an external intent and leaves the menu as the current
            // destination.
            assertEquals(R.id.profileMenuFragment, nav.getCurrentDestination().getId());
        } finally {
            // Runs even if the test fails, so later tests see the default version and support
            // setting.
            BackendServer.latestVersion = "4.8.3";
            BackendServer.whatsappSupport = false;
        }
    }
}
