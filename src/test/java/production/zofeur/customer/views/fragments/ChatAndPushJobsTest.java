/*
 * Drives MainActivity under Robolectric against a backend started once for the class, covering
 * three flows: a support chat message sent and the reply shown, pushes fed straight into
 * NotificationService.onMessageReceived, and the update dialog chosen from the backend's version
 * fields. Each test first signs up a fresh customer through signedIn, which stores the token
 * before the activity starts, so the app opens on home rather than login. The phones counter keeps
 * each sign-up's number and email distinct within a run. The version fields on BackendServer are
 * static and shared, so assertUpdateDialog restores them in finally.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static production.zofeur.customer.AppRun.await;
import static production.zofeur.customer.AppRun.awaitDestination;
import static production.zofeur.customer.views.fragments.AccountJobsTest.call;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.NotificationService;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;
import stubs.server.BackendServer;

/** Support chat from the settings menu, pushes handed to NotificationService, and the update dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatAndPushJobsTest {
    private static int phones = 0;

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, so all tests share one backend with its accounts and chat
        // channels.
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** Signs a new customer up on the backend stand-in and stores the token as the app does; gives the token. */
    private static String signedIn() throws Exception {
        // The two-digit format pads counts under 10 ("01") and simply widens past 99, which makes
        // the number one digit longer.
        String phone = "5076600" + String.format("%02d", ++phones);
        call("user/signup", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"first_name\":\"Sara\",\"last_name\":\"Test\""
                + ",\"email\":\"sara" + phones + "@example.com\"}", null);
        // The OTP is read back from the backend for the full international number, so the flow
        // needs no real SMS.
        String otp = BackendServer.smsCode("+971" + phone);
        String token = call("user/verifycode", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        // commit writes synchronously, so the token is in place under token_user before the
        // activity is started; apply could still be pending at that point.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token_user", token).commit();
        return token;
    }

    private static ActivityController<MainActivity> startOnHome() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        // Waiting for home keeps tests from touching views before the signed-in start screen is
        // shown.
        awaitDestination(AppRun.mainNav(controller.get()), R.id.homeFragment);
        return controller;
    }

    /**
     * The last=10 query caps the answer at ten messages; the tests only count and read the array
     * under messages.
     */
    private static JsonArray storeMessages(String channel) throws Exception {
        return call("chat/channels/" + channel + "/messages?last=10", null, null).getAsJsonArray("messages");
    }

    @Test
    public void supportChatFromTheSettingsMenuSendsAndShowsTheReply() throws Exception {
        signedIn();
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            // The settings item opens the profile menu, which holds the entry to the support chat.
            activity.findViewById(R.id.layout_item_settings).performClick();
            awaitDestination(nav, R.id.profileMenuFragment);
            RecyclerView options = activity.findViewById(R.id.rvMenuOptions);
            // Menu rows are bound asynchronously; more than two children guards getChildAt(2), the
            // third row, which opens the chat.
            await("menu options", () -> options.getChildCount() > 2);
            options.getChildAt(2).performClick();
            awaitDestination(nav, R.id.chatFragment);
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            // Sending needs the support channel, and its name is taken from the token value held
            // in the same view model.
            await("support channel", () -> model.getTwilioChannel().getValue() != null);
            String channel = model.getTwilioToken().getValue().getChannelName();

            // The host is online: its active network reaches the internet.
            ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            EditText input = activity.findViewById(R.id.messageInput);
            // A whitespace-only message is sent first; the later wait for exactly one stored
            // message shows that it was not sent.
            input.setText("   ");
            activity.findViewById(R.id.messageSendButton).performClick();
            input.setText("Where is my receipt?");
            activity.findViewById(R.id.messageSendButton).performClick();
            // The send is asynchronous and the store may not answer yet, so any exception counts
            // as not ready and the wait retries.
            await("message in the store", () -> {
                try {
                    return storeMessages(channel).size() == 1;
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals("Where is my receipt?", storeMessages(channel).get(0).getAsJsonObject().get("body").getAsString());
            await("input cleared", () -> input.getText().length() == 0);

            // The reply is added from the backend side as a separate author that has joined the
            // channel, so the app must pick it up with no user action.
            call("chat/channels/" + channel + "/members", "{\"identity\":\"support\"}", null);
            call("chat/channels/" + channel + "/messages", "{\"author\":\"support\",\"body\":\"Sent to your email\"}", null);
            RecyclerView list = activity.findViewById(R.id.messageList);
            // Both counts must reach two: getChildAt only sees laid-out rows, and the order puts
            // the customer's message before the reply.
            await("both rows", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
            assertEquals("Where is my receipt?", ((TextView) list.getChildAt(0).findViewById(R.id.messageBody)).getText().toString());
            assertEquals("Sent to your email", ((TextView) list.getChildAt(1).findViewById(R.id.messageBody)).getText().toString());
        }
    }

    /**
     * Pairs are read as key then value, so an odd count throws on pairs[i + 1]. Each call builds a
     * new service instance and calls onMessageReceived directly, as FCM delivery would.
     */
    private static void push(String... pairs) {
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        Robolectric.buildService(NotificationService.class).get().onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Null until the app has posted a notification under that id in the shadow
     * NotificationManager.
     */
    private static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void pushesRouteAsTheServiceSaysAndATappedRideStatusOpensTheRide() throws Exception {
        signedIn();
        // As Android does at the process start: the library start-up that follows the app's foreground state.
        Robolectric.setupContentProvider(InitializationProvider.class, "production.zofeur.customer.androidx-startup");
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);

            // The asserts below pin where each push lands: the support chat on id 1, the wallet
            // message on id 2 and the ride chat on id 3.
            push("twi_body", "Hello from support", "author", "web-admin", "channel_title", "support");
            push("twi_body", "I am outside", "author", "driver-4", "channel_title", "ride-4");
            push("type", "wallet-credit", "title", "Wallet credited", "body", "AED 10", "ride_id", "4");
            // Notification 1 is read afterwards without a wait of its own, since its push came
            // first.
            await("chat and wallet notifications", () -> notification(2) != null && notification(3) != null);
            assertEquals("Hello from support", notification(1).extras.getString(Notification.EXTRA_TEXT));
            assertEquals("I am outside", notification(3).extras.getString(Notification.EXTRA_TEXT));
            assertEquals("Wallet credited", notification(2).extras.getString(Notification.EXTRA_TITLE));

            // In the background a ride status raises a notification; its tap opens the ride on the map.
            controller.pause().stop();
            // ProcessLifecycleOwner only falls to CREATED some time after the last activity stops,
            // hence the wait before the ride status is pushed.
            await("background", () -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
            push("title", "Chauffeur on the way", "body", "Arriving in 5 min", "ride_id", "4", "code", "driver-on-way");
            await("ride notification", () -> notification(0) != null);
            // getSavedIntent gives the intent wrapped in the PendingIntent, which is replayed
            // below as if the user had tapped it.
            Intent tap = shadowOf(notification(0).contentIntent).getSavedIntent();
            // Handing it to the existing activity and restarting mirrors a task brought back to
            // the front from a notification.
            controller.newIntent(tap).restart().resume();
            awaitDestination(nav, R.id.mapHomeFragment);
            // The tap's data reaches the view model's notification model, which carries the ride
            // status code.
            assertEquals("driver-on-way", model.getNotificationModel().getValue().getCode());

            // In the foreground on the map, the status reaches the map screen through the view model alone.
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            // Notifications were cleared just above, so the null check below shows that this
            // foreground push raised none.
            push("title", "Chauffeur arrived", "body", "", "ride_id", "4", "code", "driver-arrived");
            await("status on the map", () -> "driver-arrived".equals(model.getNotificationModel().getValue().getCode()));
            assertNull(notification(0));
        }
    }

    /** Starts with the backend's versions set, and checks the update dialog that the first answers bring. */
    private static void assertUpdateDialog(String minimum, String latest, boolean forced) throws Exception {
        signedIn();
        // Both fields must be set before the start, since the dialog comes from the first answers
        // the app receives.
        BackendServer.minimumVersion = minimum;
        BackendServer.latestVersion = latest;
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            // The dialog is found by its tag, update, in the activity's fragment manager.
            await("update dialog", () -> controller.get().getSupportFragmentManager().findFragmentByTag("update") != null);
            DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("update");
            await("dialog view", () -> dialog.getView() != null);
            // Forced means not cancelable with the continue button gone; optional means cancelable
            // with the button visible.
            assertEquals(!forced, dialog.isCancelable());
            assertEquals(forced ? View.GONE : View.VISIBLE,
                    dialog.requireView().findViewById(R.id.continue_using_app_id).getVisibility());
            assertNotNull(dialog.getDialog());
        } finally {
            // Restored even after a failed assert, so the second call in the test below and later
            // tests see the default versions.
            BackendServer.minimumVersion = "4.0.0";
            BackendServer.latestVersion = "4.8.3";
        }
    }

    @Test
    public void anAppBelowTheMinimumGetsTheForcedUpdateAndAnOlderOneTheOptional() throws Exception {
        // A minimum of 5.0.0 forces the update, while a minimum of 4.0.0 with a latest of 4.9.0
        // only offers it; together the two cases place the app's version at or above 4.0.0 and
        // below 4.9.0.
        assertUpdateDialog("5.0.0", "5.0.0", true);
        assertUpdateDialog("4.0.0", "4.9.0", false);
    }
}
