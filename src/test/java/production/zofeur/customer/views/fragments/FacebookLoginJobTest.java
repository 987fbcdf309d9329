/*
 * Checks the two social buttons on the login screen, then feeds a Facebook access token straight
 * into MainActivityViewModel.callFbLogin. No token is stored before a start, so each activity
 * opens on login, which startOnLogin waits for. The second test runs two activity lifecycles one
 * after the other against the same backend account, clearing the stored token between them.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.selrerix.network_module.models.request.RequestFbLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.TinyDB;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;
import stubs.server.BackendServer;

/**
 * Continue with Facebook: the button starts the SDK's login, whose stand-in ends it as cancelled,
 * and the login screen stays with its message; Google says it is coming. The access token that a login gives
 * goes through the app's view model: a customer the backend doesn't know fills the sign-up form, which links
 * the account to the number and leads through the code to home; the next login with it goes home at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FacebookLoginJobTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /**
     * Blocks until the main graph shows login, and returns the NavController so the tests can read
     * destinations later.
     */
    private static NavController startOnLogin(ActivityController<MainActivity> controller) throws InterruptedException {
        NavController nav = AppRun.mainNav(controller.get());
        AppRun.awaitDestination(nav, R.id.loginFragment);
        return nav;
    }

    private static MainActivityViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(MainActivityViewModel.class);
    }

    @Test
    public void theButtonsLoginEndsCancelledOnTheLoginScreen() throws Exception {
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = startOnLogin(controller);
            activity.findViewById(R.id.tv_facebook).performClick();
            // Idling the main looper runs the work posted by the Facebook click, so the toast
            // exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Please Try Again..", ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.tv_google).performClick();
            // The Google toast is read with no idle, as it is shown during the click itself.
            assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
            assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void anUnknownAccountSignsUpWithItsNumberThenLogsInStraightHome() throws Exception {
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = startOnLogin(controller);
            // Going through the view model skips the SDK login; the same access token,
            // fb-access-7, is used again in the second start.
            viewModel(activity).callFbLogin(new RequestFbLogin("fb-access-7", true));
            AppRun.awaitDestination(nav, R.id.signUpFragment);
            // No token has been stored yet: the unknown account is sent to sign-up rather than
            // logged in.
            assertTrue(TinyDB.getInstance().getString("token_user").isEmpty());

            ((EditText) activity.findViewById(R.id.tvFirstNameSelected)).setText("Sami");
            ((EditText) activity.findViewById(R.id.tvLastNameSelected)).setText("Haddad");
            ((EditText) activity.findViewById(R.id.etPhone)).setText("506660022");
            activity.findViewById(R.id.chTerms).performClick();
            activity.findViewById(R.id.btnSubmit).performClick();
            AppRun.awaitDestination(nav, R.id.otpFragment);
            // The code is read for the number typed into etPhone with the +971 prefix, which links
            // that number to the Facebook account.
            SignInJobTest.typeCode(activity, BackendServer.smsCode("+971506660022"));
            AppRun.awaitDestination(nav, R.id.homeFragment);
        }
        // An empty token makes the next start open on login again, so the second login really
        // comes from the access token.
        TinyDB.getInstance().putString("token_user", "");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            NavController nav = startOnLogin(controller);
            viewModel(controller.get()).callFbLogin(new RequestFbLogin("fb-access-7", true));
            AppRun.awaitDestination(nav, R.id.homeFragment);
            // This time the backend knows the account, so a token is stored and home is reached
            // with no form.
            assertFalse(TinyDB.getInstance().getString("token_user").isEmpty());
        }
    }
}
