package production.zofeur.customer.views.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import java.time.Duration;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.activity.MainActivity;

/**
 * The ride jobs from the start, signed in (the backend's token stored where the app reads it): a service on home
 * opens the map host, which follows the device's location; the pin gives the drop-off and the pickup;
 * the first service type leads to the booking information.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RideJobsTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void bookingFromHomeTakesTheDropOffAndPickupFromThePinToTheServiceTypeAndBookingInformation() throws Exception {
        AppRun.signedIn("501110001");
        AppRun.at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.homeFragment);
            RecyclerView services = activity.findViewById(R.id.rvService);
            // The services, not the loading rows (view type 1) shown before them.
            AppRun.await("services", () -> AppRun.laidOut(services).findViewById(R.id.clService) != null
                    && services.getAdapter().getItemViewType(0) == 0);
            services.findViewById(R.id.clService).performClick();
            AppRun.awaitDestination(nav, R.id.mapHomeFragment);
            AppRun.at(25.1972, 55.2744);
            // The first fix centres the map; once the camera is idle there the drop-off is asked for.
            NavController map = AppRun.mapNav(activity);
            AppRun.awaitDestination(map, R.id.chooseDropoffLocationFragment);
            AppRun.writePng(activity.getWindow().getDecorView(), new java.io.File("target/ride/where-to.png"));

            // The customer moves the pin a little: its place, in a bookable city, is offered as the drop-off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppRun.drag(activity.findViewById(R.id.map), 0, 60);
            AppRun.awaitDestination(map, R.id.confirmDropoffLocationFragment);
            try {
                AppRun.click(activity, R.id.btnSave);
                AppRun.awaitDestination(map, R.id.choosePickupLocationFragment);
                // The pickup is where the pin stands once the customer moves it back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                AppRun.drag(activity.findViewById(R.id.map), 0, -60);
                AppRun.await("pickup", () -> ((android.widget.TextView) activity.findViewById(R.id.tvLocation)).getText().toString().contains("Burj Khalifa"));
                AppRun.click(activity, R.id.btnSave);
                AppRun.awaitDestination(map, R.id.fragmentChooseServiceType);
                AppRun.click(activity, R.id.btnChooseServiceType);
                AppRun.awaitDestination(map, R.id.bookingServiceInformationFragment);
            } finally {
                AppRun.writePng(activity.getWindow().getDecorView(), new java.io.File("target/ride/book.png"));
            }
        }
    }
}
