package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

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
import stubs.server.BackendServer;

/** Home and the bottom tabs, the profile, the settings menu and logout, each from the start with a stored token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    private static int phones = 0;

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** A customer signed up and verified on the backend stand-in; its token is stored as the app stores it. */
    private static String signedIn(String firstName) throws Exception {
        String phone = "5076500" + String.format("%02d", ++phones);
        call("user/signup", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"first_name\":\"" + firstName
                + "\",\"last_name\":\"Test\",\"email\":\"" + firstName.toLowerCase() + "@example.com\"}", null);
        String otp = BackendServer.smsCode("+971" + phone);
        String token = call("user/verifycode", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token_user", token).commit();
        return token;
    }

    static JsonObject call(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            body.addProperty("_http", code);
            return body;
        }
    }

    /** As AppRun.await, moving the main looper's clock on too, for the screens' delayed steps (the splash waits 1 s). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static void awaitDestination(NavController nav, int destination) throws InterruptedException {
        await("destination " + destination + " (on " + nav.getCurrentDestination() + ")",
                () -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destination);
    }

    private static ActivityController<MainActivity> startOnHome() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        awaitDestination(AppRun.mainNav(controller.get()), R.id.homeFragment);
        return controller;
    }

    @Test
    public void aStoredTokenStartsOnHomeWithServicesAndBannersAndTheTabsSwitch() throws Exception {
        signedIn("Mona");
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            RecyclerView services = activity.findViewById(R.id.rvService);
            await("services", () -> services.getAdapter().getItemCount() == 2 && services.getChildCount() == 2);
            await("banners", () -> ((ViewPager2) activity.findViewById(R.id.viewpagerImages)).getAdapter().getItemCount() == 2);
            TextView name = activity.findViewById(R.id.tvUsername);
            await("name", () -> name.getText().toString().endsWith("Mona"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationView).getVisibility());

            activity.findViewById(R.id.layout_item_settings).performClick();
            awaitDestination(nav, R.id.profileMenuFragment);
            activity.findViewById(R.id.layout_item_book_now).performClick();
            awaitDestination(nav, R.id.homeFragment);
        }
    }
}
