package production.zofeur.customer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import production.zofeur.customer.views.activity.MainActivity;
import stubs.server.BackendServer;

/**
 * What every job's test shares: the backend stand-in pointed at by the app's settings, the start as the system
 * does it (the Application, then the launcher activity), and waiting while requests answer on their own threads.
 */
public final class AppRun {
    private AppRun() {
    }

    /** Starts the backend stand-in and points the app's settings at it. */
    public static void startBackend() {
        System.setProperty("backend.url", BackendServer.start());
        System.setProperty("directions.url", BackendServer.directionsUrl());
        System.setProperty("geocoding.url", BackendServer.geocodingUrl());
    }

    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Starts the app; close the controller at the end of the test. */
    public static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static NavController mainNav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Runs the main looper until the condition holds, for at most 30 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the navigation controller stands on the destination. */
    public static void awaitDestination(NavController nav, int destination) throws InterruptedException {
        await("destination " + destination + " (on " + nav.getCurrentDestination() + ")",
                () -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destination);
    }

    /** Draws the view (graphics mode NATIVE) into a PNG file. */
    public static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
