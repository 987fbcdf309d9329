package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.NavController;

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
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * Sign-up as a new customer: from the login screen's link, the terms open in the web view with
 * their title, an empty first name is refused with its message and sends nothing, the filled form sends the
 * code and the OTP screen leads home; the backend then knows the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpJobTest {

    /**
     * Runs once before the class's test.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /**
     * Sets an EditText's text directly, without key events.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aNewCustomerSignsUpThroughTheFormAndTheCodeToHome() throws Exception {
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.loginFragment);
            // The sign-up link on the login screen.
            activity.findViewById(R.id.tv_signup_now).performClick();
            AppRun.awaitDestination(nav, R.id.signUpFragment);

            // The terms link opens the web view, and its back button must return to the sign-up
            // destination.
            activity.findViewById(R.id.termsAndCondition).performClick();
            AppRun.awaitDestination(nav, R.id.webviewFragment);
            assertEquals("Terms and Conditions", SignInJobTest.text(activity, R.id.toolbarTitle));
            activity.findViewById(R.id.btnBackButton).performClick();
            AppRun.awaitDestination(nav, R.id.signUpFragment);

            type(activity, R.id.etPhone, "507770011");
            // The phone is filled and the terms accepted while both names and the e-mail stay
            // empty.
            activity.findViewById(R.id.chTerms).performClick();
            activity.findViewById(R.id.btnSubmit).performClick();
            // Idling runs the click's work on the main looper before the error view is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.errorName).getVisibility());
            assertEquals("First name required", SignInJobTest.text(activity, R.id.errorName));
            Thread.sleep(500);
            assertNull(BackendServer.smsCode("+971507770011"));

            type(activity, R.id.tvFirstNameSelected, "Maya");
            activity.findViewById(R.id.btnSubmit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // With the first name filled, the next refusal is for the last name.
            assertEquals("Last name required", SignInJobTest.text(activity, R.id.errorLastName));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.errorLastName).getVisibility());
            type(activity, R.id.tvLastNameSelected, "Karim");
            type(activity, R.id.tvEmailSelected, "maya@example.com");
            // With every field filled, the same button sends the code and opens the OTP screen.
            activity.findViewById(R.id.btnSubmit).performClick();
            AppRun.awaitDestination(nav, R.id.otpFragment);
            SignInJobTest.typeCode(activity, BackendServer.smsCode("+971507770011"));
            AppRun.awaitDestination(nav, R.id.homeFragment);
            assertFalse(TinyDB.getInstance().getString("token_user").isEmpty());
        }
        SignInJobTest.post("user/sendcode", "{\"code\":\"+971\",\"phone\":\"507770011\"}");
    }
}
