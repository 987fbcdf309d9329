package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * Sign-in by phone and one-time code from the start's login screen: the country picked in its
 * sheet, a full-length number sends the code, a wrong code shows the server's message and stays, resend after
 * the timer, the texted code opens home with the token stored; a number the backend doesn't know goes to sign up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInJobTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** A customer the backend knows: signed up and verified straight against the backend stand-in. */
    static void registerCustomer(String code, String phone) throws Exception {
        post("user/signup", "{\"code\":\"" + code + "\",\"phone\":\"" + phone
                + "\",\"first_name\":\"Lina\",\"last_name\":\"Saleh\",\"email\":\"lina@example.com\"}");
        post("user/verifycode", "{\"code\":\"" + code + "\",\"phone\":\"" + phone + "\",\"otp\":\""
                + BackendServer.smsCode(code + phone) + "\"}");
    }

    static void post(String path, String json) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(BackendServer.baseUrl() + path))
                        .header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
    }

    /** Types the code into the OTP screen's four fields, clearing them first. */
    static void typeCode(MainActivity activity, String code) {
        int[] ids = {R.id.four, R.id.three, R.id.two, R.id.one};
        // Clearing all four fields first lets a second code fully replace the digits of the first.
        for (int id : ids) ((EditText) activity.findViewById(id)).setText("");
        // Character i goes to ids[3 - i], so "1234" puts 1 in one, 2 in two, 3 in three and 4 in
        // four. The code needs at least four characters, or substring throws.
        for (int i = 0; i < 4; i++) ((EditText) activity.findViewById(ids[3 - i])).setText(code.substring(i, i + 1));
    }

    /** Waits until the activity's notification banner shows this message. */
    static void awaitMessage(MainActivity activity, String message) throws InterruptedException {
        TextView banner = activity.findViewById(R.id.txt_view_notification_message);
        // The "shows" part of the label is built once, from the banner text when the wait starts.
        // contentEquals compares characters, so a styled CharSequence in the banner still matches.
        AppRun.await("message " + message + " (shows " + banner.getText() + ")",
                () -> message.contentEquals(banner.getText()));
    }

    /**
     * Returns a TextView's current text as a String, and the sign-up tests use it too.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aKnownNumberWithTheTextedCodeEndsOnHomeWithTheTokenStored() throws Exception {
        // Registered over HTTP before the activity starts, so the number is already known when the
        // login screen asks.
        registerCustomer("+92", "3001234567");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.loginFragment);

            activity.findViewById(R.id.countrySelection).performClick();
            // The country sheet is a dialog, so the main looper is idled to let it show before its
            // list is read. It is idled again after the pick so the chosen code reaches the login
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rvCountryCode);
            // Row 1 of the sheet's list is expected to hold "+92"; a different list order fails
            // the next assertion.
            countries.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("+92", text(activity, R.id.tvCountryCode));

            EditText phone = activity.findViewById(R.id.etPhone);
            // Nine digits, one short of this number, leave the login screen in place for the
            // screenshot.
            phone.setText("300123456");
            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/jobs/login.png"));
            // No button is pressed: filling in the tenth digit is what moves the screen on to the
            // OTP step.
            phone.setText("3001234567");
            AppRun.awaitDestination(nav, R.id.otpFragment);

            String sent = BackendServer.smsCode("+923001234567");
            // Adding one and wrapping at 10000 always gives a different four-digit code. For
            // example, "0420" becomes "0421" and "9999" becomes "0000".
            typeCode(activity, String.format("%04d", (Integer.parseInt(sent) + 1) % 10000));
            awaitMessage(activity, "The code is not valid");
            // A refused code keeps the OTP screen and leaves the token empty.
            assertEquals(R.id.otpFragment, nav.getCurrentDestination().getId());
            assertTrue(TinyDB.getInstance().getString("token_user").isEmpty());

            View resend = activity.findViewById(R.id.tvResend);
            assertFalse(resend.isEnabled());
            // Moves the main looper's clock 61 seconds, past the resend timer, without any real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertTrue(resend.isEnabled());
            resend.performClick();
            AppRun.await("a new code", () -> !sent.equals(BackendServer.smsCode("+923001234567")));
            typeCode(activity, BackendServer.smsCode("+923001234567"));
            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/jobs/otp.png"));
            // Home is awaited first, then the token is checked.
            AppRun.awaitDestination(nav, R.id.homeFragment);
            assertFalse(TinyDB.getInstance().getString("token_user").isEmpty());
        }
    }

    @Test
    public void aNumberTheBackendDoesNotKnowGoesToSignUp() throws Exception {
        // No account is registered first, and the country sheet is left as the start shows it.
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.loginFragment);
            ((EditText) activity.findViewById(R.id.etPhone)).setText("509998877");
            // The banner's message is awaited before the move to sign-up.
            awaitMessage(activity, "No account with this number, please sign up");
            AppRun.awaitDestination(nav, R.id.signUpFragment);
            assertTrue(TinyDB.getInstance().getString("token_user").isEmpty());
        }
    }
}
