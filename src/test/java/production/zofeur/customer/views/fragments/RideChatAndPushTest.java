package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static production.zofeur.customer.AppRun.await;
import static production.zofeur.customer.AppRun.awaitDestination;

import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Enums;
import stubs.server.BackendServer;

/** Chat with the chauffeur on a ride under way, pushes as Firebase hands them in, the location prompts, and the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RideChatAndPushTest {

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

    /** A ride booked now by the signed-in customer and taken by a chauffeur on the way; returns its id. */
    private static int acceptedRide(String phone) throws Exception {
        String token = AppRun.signedIn(phone);
        int car = AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars")
                .get(0).getAsJsonObject().get("car_id").getAsInt();
        int ride = AppRun.call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car
                + ",\"payment_source\":2,\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\",\"scheduled_ride\":0}", token)
                .getAsJsonObject("data").get("ride_id").getAsInt();
        AppRun.call("POST", "driver/rides/" + ride + "/accept", "{}", null);
        AppRun.call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"driver-on-way\"}", null);
        return ride;
    }

    private static JsonArray chauffeurSide(String channel) throws Exception {
        return AppRun.call("GET", "chat/channels/" + channel + "/messages?last=10", null, null).getAsJsonArray("messages");
    }

    private static String row(RecyclerView list, int position) {
        AppRun.laidOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.messageBody)).getText().toString();
    }

    private static void send(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.messageInput)).setText(text);
        activity.findViewById(R.id.messageSendButton).performClick();
    }

    private static void awaitChauffeurSide(String channel, int count) throws InterruptedException {
        await(count + " messages on the chauffeur's side", () -> {
            try {
                return chauffeurSide(channel).size() == count;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theCustomerAndTheChauffeurChatOnARideUnderWay() throws Exception {
        int ride = acceptedRide("502240001");
        String channel = "private-ride-" + ride;
        AppRun.at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            // Home finds the ride under way and opens the map on the chauffeur.
            awaitDestination(nav, R.id.mapHomeFragment);
            awaitDestination(AppRun.mapNav(activity), R.id.chaufferConfirmedFragment);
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
        }
    }
}
