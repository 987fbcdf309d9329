package production.zofeur.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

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
        System.setProperty("backend.url", BackendServer.start());
        System.setProperty("directions.url", BackendServer.directionsUrl());
        System.setProperty("geocoding.url", BackendServer.geocodingUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void withoutTokenTheAppEndsOnTheLoginScreen() throws Exception {
        // The store is a process-wide singleton, so a token saved by an earlier test would still be there.
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), "");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            awaitDestination(navController, R.id.loginFragment);

            EditText phone = activity.findViewById(R.id.etPhone);
            assertEquals("Enter your mobile number", String.valueOf(phone.getHint()));
            assertEquals("+971", ((TextView) activity.findViewById(R.id.tvCountryCode)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationView).getVisibility());

            writePng(activity.getWindow().getDecorView(), new File("target/start/login.png"));
        }
    }

    /** Runs the main looper while the requests answer on their own threads, for at most 30 s. */
    private static void awaitDestination(NavController navController, int destination) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == destination) return;
            Thread.sleep(50);
        }
        throw new AssertionError("still on " + navController.getCurrentDestination());
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
