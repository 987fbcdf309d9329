/*
 * Drives MainActivity under Robolectric against a backend stub that starts once for the class.
 * Each test makes a fresh customer through the signup and verify-code HTTP calls and stores its
 * token in the default shared preferences under "token_user". It then starts the activity, waits
 * on navigation destinations and view state through AppRun, and checks the backend directly with
 * call(). call() adds the HTTP status to the JSON body, and dialogView() searches the fragment
 * tree for dialog windows that activity.findViewById cannot reach.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import stubs.server.BackendServer;

/** Home and the bottom tabs, the profile, the settings menu and logout, each from the start with a stored token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    /**
     * Phone suffix counter, shared by all tests in the class. It is incremented before use, so the
     * first signup gets "01"; past 99, %02d prints three digits and the number grows longer.
     */
    private static int phones = 0;

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, so every test's signup lands on the same stub.
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** A customer signed up and verified on the backend stand-in; its token is stored as the app stores it. */
    private static String signedIn(String firstName) throws Exception {
        // The first call gives "507650001" and the next "507650002", so each test signs up a new
        // customer.
        String phone = "5076500" + String.format("%02d", ++phones);
        call("user/signup", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"first_name\":\"" + firstName
                + "\",\"last_name\":\"Test\",\"email\":\"" + firstName.toLowerCase() + "@example.com\"}", null);
        // The OTP is read from the stub's record of the SMS it sent, keyed by the full number
        // including "+971".
        String otp = BackendServer.smsCode("+971" + phone);
        String token = call("user/verifycode", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        // commit() writes synchronously, so the token is stored before the activity is started and
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token_user", token).commit();
        return token;
    }

    /**
     * Sends a POST with a JSON body when json is non-null, otherwise a GET. It returns the parsed
     * body with the status code added under "_http".
     */
    static JsonObject call(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        // Method, output and body must be set before getResponseCode(), which sends the request.
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The Authorization header is also added before the request goes out at getResponseCode().
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        int code = c.getResponseCode();
        // For status 400 or above, getInputStream() throws, so the error stream is read instead.
        // Either body must be a JSON object, or getAsJsonObject() throws.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Lets tests assert on the status, such as the 401 after logout.
            body.addProperty("_http", code);
            return body;
        }
    }

    /**
     * Every test that uses this expects the stored token to take the app straight to homeFragment.
     */
    private static ActivityController<MainActivity> startOnHome() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppRun.awaitDestination(AppRun.mainNav(controller.get()), R.id.homeFragment);
        return controller;
    }

    @Test
    public void aStoredTokenStartsOnHomeWithServicesAndBannersAndTheTabsSwitch() throws Exception {
        signedIn("Mona");
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            RecyclerView services = activity.findViewById(R.id.rvService);
            // Waits until the adapter has two items and both are laid out as children, not only
            // counted.
            AppRun.await("services", () -> services.getAdapter().getItemCount() == 2 && services.getChildCount() == 2);
            AppRun.await("banners", () -> ((ViewPager2) activity.findViewById(R.id.viewpagerImages)).getAdapter().getItemCount() == 2);
            TextView name = activity.findViewById(R.id.tvUsername);
            AppRun.await("name", () -> name.getText().toString().endsWith("Mona"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationView).getVisibility());

            // The settings tab leads to the profile menu and the book-now tab leads back to home,
            // which shows the tabs switch destinations.
            activity.findViewById(R.id.layout_item_settings).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);
            activity.findViewById(R.id.layout_item_book_now).performClick();
            AppRun.awaitDestination(nav, R.id.homeFragment);
        }
    }

    /** A view of a dialog shown over the screens (dialogs have windows of their own). */
    private static View dialogView(MainActivity activity, int id) {
        // Walks the fragment tree breadth-first. The list is a copy because children are appended
        // to it, and the indexed loop picks up the appended entries (a for-each would throw
        // ConcurrentModificationException). Only the child managers of added fragments are
        // searched. The first dialog holding the id wins, and null means none does.
        java.util.List<Fragment> fragments = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().findViewById(id) != null)
                return ((DialogFragment) f).getDialog().findViewById(id);
            if (f.isAdded()) fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static void openMenuItem(MainActivity activity, int position) throws Exception {
        RecyclerView menu = activity.findViewById(R.id.rvMenuOptions);
        // The row may not be bound yet, so it is scrolled into place first, and the click waits
        // until a view holder exists at that position.
        menu.scrollToPosition(position);
        AppRun.await("menu row " + position, () -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theProfileSavesNamesAndAPictureAndRefusesABadEmail() throws Exception {
        String token = signedIn("Omar");
        // An 8x8 PNG in the app's files dir; its byte length is later compared with the image the
        // backend serves.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.ivUserImage).performClick();
            AppRun.awaitDestination(nav, R.id.profileFragment);
            TextView firstName = activity.findViewById(R.id.tvFirstNameSelected);
            TextView email = activity.findViewById(R.id.tvEmailSelected);
            AppRun.await("profile shown", () -> firstName.getText().toString().equals("Omar"));

            // "omar@" has no domain. The error must show, and the backend must still hold the
            // signup email, which proves nothing was sent.
            email.setText("omar@");
            activity.findViewById(R.id.btnSave).performClick();
            AppRun.await("email error", () -> activity.findViewById(R.id.errorEmail).getVisibility() == View.VISIBLE);
            assertEquals("omar@example.com", call("user/getprofile", null, token).getAsJsonObject("data").get("email").getAsString());

            firstName.setText("Omari");
            email.setText("omari@example.com");
            activity.findViewById(R.id.btnSave).performClick();
            // A valid save returns to home, and the home greeting shows the new first name.
            AppRun.await("saved and back", () -> nav.getCurrentDestination().getId() == R.id.homeFragment
                    && ((TextView) activity.findViewById(R.id.tvUsername)).getText().toString().endsWith("Omari"));

            activity.findViewById(R.id.ivUserImage).performClick();
            AppRun.awaitDestination(nav, R.id.profileFragment);
            activity.findViewById(R.id.uploadImageIcon).performClick();
            AppRun.await("upload options", () -> dialogView(activity, R.id.ll_images) != null);
            // The gallery option must start an ACTION_GET_CONTENT intent for a result.
            // receiveResult then feeds back the PNG's file URI as though a picker had returned it.
            dialogView(activity, R.id.ll_images).performClick();
            ShadowActivity shadow = shadowOf(activity);
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // Polls the backend until "image" is a JSON primitive; a JSON null is not one, so this
            // waits for the upload. The lambda cannot throw checked exceptions, so they are
            // wrapped.
            AppRun.await("picture stored", () -> {
                try {
                    return call("user/getprofile", null, token).getAsJsonObject("data").get("image").isJsonPrimitive();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            JsonObject profile = call("user/getprofile", null, token).getAsJsonObject("data");
            assertEquals("Omari", profile.get("first_name").getAsString());
            HttpURLConnection image = (HttpURLConnection) new URL(profile.get("image").getAsString()).openConnection();
            // Matching byte counts show the stored image is the uploaded file.
            assertEquals(picture.length(), image.getInputStream().readAllBytes().length);
        }
    }

    @Test
    public void theSettingsMenuOpensItsScreensAndSharesTheReferralCode() throws Exception {
        String token = signedIn("Huda");
        // The profile is fetched before the app starts so the referral code and URL are known to
        // compare.
        JsonObject profile = call("user/getprofile", null, token).getAsJsonObject("data");
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_settings).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);
            AppRun.await("name", () -> ((TextView) activity.findViewById(R.id.tvUsername)).getText().toString().equals("Huda Test"));
            assertEquals("Version: 4.8.3", ((TextView) activity.findViewById(R.id.version)).getText().toString());

            // Menu rows 3, 4 and 5 open terms, privacy and refer-and-earn, and row 6 opens logout;
            // back returns to the menu between them.
            openMenuItem(activity, 3);
            AppRun.awaitDestination(nav, R.id.webviewFragment);
            assertEquals("Terms and Conditions", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
            // The shadow WebView records the last URL passed to it.
            assertEquals("https://www.rideapp.example/terms-and-conditions/", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
            activity.findViewById(R.id.btnBackButton).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);
            openMenuItem(activity, 4);
            AppRun.awaitDestination(nav, R.id.webviewFragment);
            assertEquals("https://www.rideapp.example/privacy-policy/", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
            activity.findViewById(R.id.btnBackButton).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);

            openMenuItem(activity, 5);
            AppRun.awaitDestination(nav, R.id.referEarnFragment);
            String code = profile.get("referral_code").getAsString();
            assertEquals(code, ((TextView) activity.findViewById(R.id.edReferral)).getText().toString());
            activity.findViewById(R.id.tvCopy).performClick();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy button puts the referral code on the system clipboard as the first clip
            // item.
            assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            activity.findViewById(R.id.tvShareVia).performClick();
            // The share starts a chooser, and the actual ACTION_SEND intent travels as its
            // EXTRA_INTENT.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(profile.get("referral_url").getAsString()));
        }
    }

    @Test
    public void logoutEndsOnLoginWithTheTokenGoneAndANewStartStaysThere() throws Exception {
        String token = signedIn("Rami");
        try (ActivityController<MainActivity> controller = startOnHome()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_settings).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);
            openMenuItem(activity, 6);
            AppRun.awaitDestination(nav, R.id.logoutDialogFragment);
            AppRun.await("logout dialog", () -> dialogView(activity, R.id.btnLogout) != null);
            // Cancel closes the dialog and leaves the user signed in on the menu; the logout is
            // then opened again and confirmed.
            dialogView(activity, R.id.tvCancel).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);
            openMenuItem(activity, 6);
            AppRun.awaitDestination(nav, R.id.logoutDialogFragment);
            AppRun.await("logout dialog", () -> dialogView(activity, R.id.btnLogout) != null);
            dialogView(activity, R.id.btnLogout).performClick();
            AppRun.awaitDestination(nav, R.id.loginFragment);
        }
        // After logout, the stored token is empty.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token_user", ""));
        // The backend now answers the old token with 401, so logout also ended the session on the
        // server.
        assertEquals(401, call("user/getprofile", null, token).get("_http").getAsInt());
        // With no stored token, a fresh start lands on the login screen.
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            AppRun.awaitDestination(AppRun.mainNav(controller.get()), R.id.loginFragment);
        }
    }

    @Test
    public void aRefusedTokenLogsOutAndTheAppStartsAgainOnLogin() throws Exception {
        // A token the backend does not know, so the first authenticated request is refused.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("token_user", "no-longer-valid").commit();
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            // The refused token makes the activity clear the token, finish, and start MainActivity
            // again. The next start then lands on login.
            AppRun.await("forced logout", activity::isFinishing);
            assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token_user", ""));
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            AppRun.awaitDestination(AppRun.mainNav(controller.get()), R.id.loginFragment);
        }
    }
}
