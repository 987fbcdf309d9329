package production.zofeur.customer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;

/**
 * The start as the system does it: the Application, then the launcher activity, against the
 * backend stand-in. With no stored token the splash screen waits for the app meta and routes to
 * the login screen, which shows the bundled texts. Also the README's start command: it leaves a
 * picture of that screen in target/start/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void withoutTokenTheAppEndsOnTheLoginScreen() throws Exception {
        // The store is a process-wide singleton, so a token saved by an earlier test would still be there.
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), "");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController navController = AppRun.mainNav(activity);
            AppRun.awaitDestination(navController, R.id.loginFragment);

            EditText phone = activity.findViewById(R.id.etPhone);
            assertEquals("Enter your mobile number", String.valueOf(phone.getHint()));
            assertEquals("+971", ((TextView) activity.findViewById(R.id.tvCountryCode)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationView).getVisibility());

            AppRun.writePng(activity.getWindow().getDecorView(), new File("target/start/login.png"));
        }
    }
}
