package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pusher.client.connection.ConnectionState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.databinding.ItemListSuggestedLocationBinding;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;

/**
 * Booking a ride now from the start, signed in: home → map → drop-off and pickup typed into the search screen (or the drop-off from the
 * saved office shortcut there), or from the pin → service type →
 * booking information (a promo code, cash through the payment sheet) → Book now → looking for a chauffeur, and
 * the cancel dialog there; then no chauffeur free (the retry dialog, from the create answer and over Pusher) and
 * places outside the bookable cities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookNowJobTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void bookNowWithCashAndAPromoCodeReachesLookingForChauffeurThenTheCancelDialogCancelsOnYesOnly() throws Exception {
        String token = AppRun.signedIn("507770001");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            // The drop-off, Bay Square (Business Bay), and the pickup, the Burj Khalifa, are typed into the search screen; the first service.
            NavController map = toDropOff(activity, 0);
            AppRun.click(activity, R.id.tvLocation);
            search(activity, R.id.location_name, "Bay Square");
            AppRun.awaitDestination(map, R.id.choosePickupLocationFragment);
            AppRun.click(activity, R.id.tvLocation);
            search(activity, R.id.et_origin, "Burj Khalifa");
            toServiceType(activity, map);
            AppRun.click(activity, R.id.clPromoCodeContainer);
            AppRun.awaitDestination(map, R.id.genericBottomSheetMap);
            View promo = top(activity, R.id.nav_host_fragment_map).requireView();
            ((EditText) promo.findViewById(R.id.etTipAmount)).setText("NOSUCHCODE");
            promo.findViewById(R.id.tvDone).performClick();
            AppRun.await("the refusal", () -> banner(activity).equals("This promo code is not valid"));
            assertEquals(R.id.genericBottomSheetMap, map.getCurrentDestination().getId());
            // A code that the backend takes closes the sheet and goes with the booking.
            ((EditText) promo.findViewById(R.id.etTipAmount)).setText("WELCOME10");
            promo.findViewById(R.id.tvDone).performClick();
            AppRun.awaitDestination(map, R.id.bookingServiceInformationFragment);
            AppRun.await("the code shown", () -> "WELCOME10".contentEquals(((TextView) activity.findViewById(R.id.tvPromoTitleOptional)).getText()));

            payCash(activity);
            AppRun.click(activity, R.id.tvBookNow);
            AppRun.awaitDestination(map, R.id.lookingForChauffeurFragment);
            View sheet = top(activity, R.id.nav_host_fragment_map).requireView();
            assertEquals("Cash", ((TextView) sheet.findViewById(R.id.tvCardNumber)).getText().toString());
            assertEquals("Per trip", ((TextView) sheet.findViewById(R.id.tvRideType)).getText().toString());
            JsonObject ride = awaitRide(token, r -> r.has("route_history"));
            assertTrue(ride.get("ride_start_address").getAsString().startsWith("Burj Khalifa"));
            assertTrue(ride.get("ride_end_address").getAsString().startsWith("Bay Square"));
            assertEquals("Chauffeur", ride.getAsJsonObject("service").get("title").getAsString());
            assertEquals("Per trip", ride.getAsJsonObject("service_type").get("title").getAsString());
            assertEquals(car(token), ride.get("customer_car_id").getAsInt());
            assertEquals(2, ride.get("payment_source").getAsInt());
            assertEquals("WELCOME10", ride.get("promo_code").getAsString());
            assertEquals("pending", ride.get("notification_status").getAsString());

            // Cancel: No leaves the ride waiting, Yes cancels it.
            sheet.findViewById(R.id.tvCancel).performClick();
            AppRun.awaitDestination(map, R.id.cancelDialog);
            View dialog = top(activity, R.id.nav_host_fragment_map).requireView();
            assertEquals("Are you sure you want to cancel this ride?", ((TextView) dialog.findViewById(R.id.tvConfirmation)).getText().toString());
            dialog.findViewById(R.id.btnNo).performClick();
            AppRun.awaitDestination(map, R.id.lookingForChauffeurFragment);
            assertEquals("pending", awaitRide(token, r -> true).get("notification_status").getAsString());
            sheet.findViewById(R.id.tvCancel).performClick();
            AppRun.awaitDestination(map, R.id.cancelDialog);
            top(activity, R.id.nav_host_fragment_map).requireView().findViewById(R.id.btnYes).performClick();
            awaitRide(token, r -> r.get("notification_status").getAsString().equals("customer-cancel-ride"));
            AppRun.awaitDestination(map, R.id.bookingServiceInformationFragment);
        }
    }

    @Test
    public void theSearchScreensOfficeShortcutSetsTheSavedOfficeAsTheDropOff() throws Exception {
        String token = AppRun.signedIn("507770006");
        AppRun.call("POST", "user/locations/add", "{\"location_title\":\"Office\",\"full_address\":\"Bay Square, Al Abraj St, Business Bay, Dubai\""
                + ",\"address_shortname\":\"Bay Square\",\"location_type\":2,\"lat\":\"25.1863\",\"long\":\"55.2830\",\"city_name\":\"Dubai\"}", token);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            // The home screen takes the office from the saved places.
            AppRun.await("the office", () -> model.getOfficeLatLng() != null);
            NavController map = toDropOff(activity, 0);
            AppRun.click(activity, R.id.tvLocation);
            AppRun.awaitDestination(AppRun.mainNav(activity), R.id.searchFragment);
            // The device's place fills the pickup first; the shortcut then fills the drop-off.
            AppRun.await("the pickup", () -> ((TextView) activity.findViewById(R.id.et_origin)).getText().toString().startsWith("Burj Khalifa"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppRun.click(activity, R.id.layoutOfficeLocation);
            AppRun.awaitDestination(map, R.id.choosePickupLocationFragment);
            toServiceType(activity, map);
            var route = model.getFinalLocations().getValue();
            assertTrue(route.get(route.size() - 1).getPlaceAddress().startsWith("Bay Square"));
        }
    }

    @Test
    public void withNoChauffeurFreeTheRetryDialogRecreatesOrCancelsTheRide() throws Exception {
        // Both chauffeurs are busy with other customers' rides.
        int[] busy = {bookAndAccept(AppRun.signedIn("507770002")), bookAndAccept(AppRun.signedIn("507770003"))};
        String token = AppRun.signedIn("507770004");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            // The drop-off is The Dubai Mall; the second service.
            NavController map = toBookingInformation(activity, 1, -121, 30);
            payCash(activity);
            AppRun.click(activity, R.id.tvBookNow);
            AppRun.awaitDestination(map, R.id.lookingForChauffeurFragment);
            Fragment looking = top(activity, R.id.nav_host_fragment_map);
            AppRun.await("the retry dialog", () -> retry(looking) != null);
            JsonObject ride = awaitRide(token, r -> true);
            assertEquals("driver-not-found", ride.get("notification_status").getAsString());
            assertTrue(ride.get("ride_end_address").getAsString().startsWith("The Dubai Mall"));
            assertEquals("Car delivery", ride.getAsJsonObject("service").get("title").getAsString());
            assertEquals("No chauffeur is available right now", ((TextView) retry(looking).findViewById(R.id.tvNoChauffeur)).getText().toString());

            // A chauffeur is free again: Retry re-creates the ride, which waits for one.
            AppRun.call("POST", "driver/rides/" + busy[0] + "/status", "{\"status\":\"driver-cancelled-ride\"}", null);
            retry(looking).findViewById(R.id.btnRetry).performClick();
            AppRun.await("the ride waiting again", () -> retry(looking) == null && looking.requireView().findViewById(R.id.lookingForChaufferContainer).isShown());
            assertEquals("pending", awaitRide(token, r -> true).get("notification_status").getAsString());

            // No chauffeur takes it in time: the chauffeur's side reports it over Pusher, and the retry dialog's Cancel cancels the ride.
            MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            AppRun.await("the ride's channel", () -> model.get_pusherConnectionState().getValue() == ConnectionState.CONNECTED);
            long subscribed = System.currentTimeMillis() + 500;
            AppRun.await("the subscription", () -> System.currentTimeMillis() > subscribed);
            AppRun.call("POST", "driver/rides/" + ride.get("id").getAsInt() + "/status", "{\"status\":\"driver-not-found\"}", null);
            AppRun.await("the retry dialog again", () -> retry(looking) != null);
            retry(looking).findViewById(R.id.tvCancel).performClick();
            awaitRide(token, r -> r.get("notification_status").getAsString().equals("customer-cancel-ride"));
            AppRun.awaitDestination(map, R.id.bookingServiceInformationFragment);
        }
    }

    @Test
    public void placesOutsideTheBookableCitiesAreRefusedAsDropOffAndPickup() throws Exception {
        AppRun.signedIn("507770005");
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            chooseService(activity, 0);
            // The device stands at the Al Majaz Waterfront, Sharjah.
            AppRun.at(25.326, 55.387);
            NavController map = AppRun.mapNav(activity);
            AppRun.awaitDestination(map, R.id.chooseDropoffLocationFragment);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppRun.drag(activity.findViewById(R.id.map), 0, 40);
            AppRun.await("the refusal", () -> banner(activity).equals("We do not operate here yet"));
            assertEquals(R.id.chooseDropoffLocationFragment, map.getCurrentDestination().getId());

            // The Burj Khalifa is taken as the drop-off; the pickup back in Sharjah can't be saved.
            AppRun.drag(activity.findViewById(R.id.map), 2624, -3001);
            AppRun.awaitDestination(map, R.id.confirmDropoffLocationFragment);
            AppRun.click(activity, R.id.btnSave);
            AppRun.awaitDestination(map, R.id.choosePickupLocationFragment);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppRun.drag(activity.findViewById(R.id.map), -2624, 3001);
            AppRun.await("the pickup refused", () -> ((TextView) activity.findViewById(R.id.tvLocation)).getText().toString().contains("Al Majaz")
                    && activity.findViewById(R.id.tvSelrerixNotOperate).isShown());
            assertEquals("We do not operate here yet", ((TextView) activity.findViewById(R.id.tvSelrerixNotOperate)).getText().toString());
            assertFalse(activity.findViewById(R.id.btnSave).isEnabled());
        }
    }

    /** From the start through home (the n-th service), the map (the drop-off where the pin is dragged, the pickup back at the Burj Khalifa) to the booking information. */
    private static NavController toBookingInformation(MainActivity activity, int service, int dx, int dy) throws Exception {
        NavController map = toDropOff(activity, service);
        AppRun.drag(activity.findViewById(R.id.map), dx, dy);
        AppRun.awaitDestination(map, R.id.confirmDropoffLocationFragment);
        AppRun.click(activity, R.id.btnSave);
        AppRun.awaitDestination(map, R.id.choosePickupLocationFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.drag(activity.findViewById(R.id.map), -dx, -dy);
        return toServiceType(activity, map);
    }

    /** From the start through home (the n-th service), the device at the Burj Khalifa, to the map's drop-off screen. */
    private static NavController toDropOff(MainActivity activity, int service) throws Exception {
        AppRun.at(25.1972, 55.2744);
        chooseService(activity, service);
        AppRun.at(25.1972, 55.2744);
        NavController map = AppRun.mapNav(activity);
        AppRun.awaitDestination(map, R.id.chooseDropoffLocationFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return map;
    }

    /** From the pickup screen, once it shows the Burj Khalifa, through the service type to the booking information. */
    private static NavController toServiceType(MainActivity activity, NavController map) throws Exception {
        AppRun.await("pickup", () -> ((TextView) activity.findViewById(R.id.tvLocation)).getText().toString().contains("Burj Khalifa"));
        AppRun.click(activity, R.id.btnSave);
        AppRun.awaitDestination(map, R.id.fragmentChooseServiceType);
        AppRun.click(activity, R.id.btnChooseServiceType);
        AppRun.awaitDestination(map, R.id.bookingServiceInformationFragment);
        return map;
    }

    /** On the search screen, types the place into the field (the drop-off row or the pickup) and picks its suggestion; the map shows again. */
    private static void search(MainActivity activity, int field, String place) throws Exception {
        NavController nav = AppRun.mainNav(activity);
        AppRun.awaitDestination(nav, R.id.searchFragment);
        // Place searches start 3 s after the rows are bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        View rows = AppRun.laidOut(activity.findViewById(R.id.rv_places));
        EditText input = field == R.id.et_origin ? activity.findViewById(field) : ((RecyclerView) rows).getChildAt(0).findViewById(field);
        input.requestFocus();
        input.setText(place);
        RecyclerView suggested = activity.findViewById(R.id.rv_suggested_places);
        AppRun.await("the suggestion", () -> ((RecyclerView) AppRun.laidOut(suggested)).getChildCount() > 0
                && DataBindingUtil.getBinding(suggested.getChildAt(0)) instanceof ItemListSuggestedLocationBinding row
                && row.locationName.getText().toString().startsWith(place));
        suggested.getChildAt(0).performClick();
        AppRun.awaitDestination(nav, R.id.mapHomeFragment);
    }

    /** On home, taps the n-th service once the services have come (in place of the placeholder rows); the map host opens. */
    private static void chooseService(MainActivity activity, int n) throws Exception {
        NavController nav = AppRun.mainNav(activity);
        AppRun.awaitDestination(nav, R.id.homeFragment);
        RecyclerView services = activity.findViewById(R.id.rvService);
        AppRun.await("services", () -> ((RecyclerView) AppRun.laidOut(services)).getChildCount() > n
                && services.getChildAt(n).findViewById(R.id.cvService) == null);
        services.getChildAt(n).findViewById(R.id.clService).performClick();
        AppRun.awaitDestination(nav, R.id.mapHomeFragment);
    }

    /** Opens the payment sheet from the payment row (a new customer's first tap asks for a card) and chooses cash. */
    private static void payCash(MainActivity activity) throws Exception {
        NavController nav = AppRun.mainNav(activity);
        AppRun.click(activity, R.id.clPaymentInfoContainer);
        if (nav.getCurrentDestination().getId() != R.id.choosePaymentMethodBottomSheet) {
            AppRun.await("the declined card", () -> banner(activity).contains("declined"));
            AppRun.click(activity, R.id.clPaymentInfoContainer);
        }
        AppRun.awaitDestination(nav, R.id.choosePaymentMethodBottomSheet);
        View sheet = top(activity, R.id.nav_host_fragment).requireView();
        RecyclerView methods = sheet.findViewById(R.id.rvPaymentMethod);
        AppRun.await("cash", () -> ((RecyclerView) AppRun.laidOut(methods)).getChildCount() > 0);
        methods.getChildAt(0).performClick();
        AppRun.awaitDestination(nav, R.id.mapHomeFragment);
        AppRun.await("cash shown", () -> "Cash".contentEquals(((TextView) activity.findViewById(R.id.tvCardNumber)).getText()));
    }

    /** The fragment shown last in that navigation host (dialogs included). */
    private static Fragment top(MainActivity activity, int host) {
        Fragment h = activity.getSupportFragmentManager().findFragmentById(host);
        if (h == null) h = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentById(host);
        java.util.List<Fragment> all = h.getChildFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    private static String banner(MainActivity activity) {
        TextView message = activity.findViewById(R.id.txt_view_notification_message);
        return message.isShown() ? message.getText().toString() : "";
    }

    /** The customer's car (the backend's id). */
    private static int car(String token) throws Exception {
        return AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
    }

    /** A ride of that customer, booked through the API and taken by a free chauffeur; returns its id. */
    private static int bookAndAccept(String token) throws Exception {
        int ride = AppRun.call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car(token)
                + ",\"payment_source\":2,\"scheduled_ride\":0,\"ride_start_address\":\"Gate Building\",\"ride_start_lat\":\"25.2134\",\"ride_start_long\":\"55.2820\""
                + ",\"ride_end_address\":\"Marina Walk\",\"ride_end_lat\":\"25.0805\",\"ride_end_long\":\"55.1403\"}", token)
                .getAsJsonObject("data").get("ride_id").getAsInt();
        AppRun.call("POST", "driver/rides/" + ride + "/accept", "{}", null);
        return ride;
    }

    /** The retry dialog's view while the looking-for-chauffeur sheet shows it, else null. */
    private static View retry(Fragment looking) {
        Fragment dialog = looking.getChildFragmentManager().findFragmentByTag("retry");
        return dialog != null && dialog.isAdded() ? dialog.getView() : null;
    }

    /** The customer's newest ride as the backend holds it, once the condition holds. */
    private static JsonObject awaitRide(String token, java.util.function.Predicate<JsonObject> condition) throws Exception {
        JsonObject[] ride = new JsonObject[1];
        AppRun.await("the ride", () -> {
            try {
                int id = 0;
                for (int type = 1; type <= 2; type++)
                    for (var item : AppRun.call("GET", "user/ride?type=" + type, null, token).getAsJsonObject("data").getAsJsonArray("rides"))
                        id = Math.max(id, item.getAsJsonObject().get("id").getAsInt());
                if (id == 0) return false;
                ride[0] = AppRun.call("GET", "user/ride/detail/" + id, null, token).getAsJsonObject("data");
                return condition.test(ride[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return ride[0];
    }
}
