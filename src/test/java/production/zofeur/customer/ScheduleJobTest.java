/*
 * Drives the customer app under Robolectric against a local backend that is started once for the
 * class. toBookingInformation walks from home through the service list and the dropoff and pickup
 * pins to the booking information screen. The schedule sheet's wheels are then set with turn, and
 * dialog finds a sheet or confirmation view by the id of one of its children. Results are checked
 * both on screen and through TripsTest.call against the backend, so the UI path and the stored
 * ride must agree. The second test books its ride through the backend and cancels it from the
 * trips detail.
 */
package production.zofeur.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Constants;

/**
 * Scheduling a ride from the booking information screen (the day and time wheels, the booking gap), and cancelling
 * a scheduled ride from its detail under Your trips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScheduleJobTest {

    /**
     * The backend is started once and shared by both tests; the AfterClass method stops it.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** Turns the wheel to the row at this position: back to the first row, then on. */
    static void turn(View sheet, int wheel, int position) {
        WheelPicker picker = sheet.findViewById(wheel);
        // The product is taken as one row's height in pixels; at the xhdpi qualifier set on the
        // class (scaled density 2) it comes to 72.
        float row = 36 * picker.getResources().getDisplayMetrics().scaledDensity;
        // A drag of the whole list's height in the positive direction brings the wheel back to its
        // first row from any start, so the second drag counts from a known row; for 12 rows this
        // is 864 pixels.
        AppRun.drag(picker, 0, row * picker.getData().size());
        // The negative drag then moves forward by position rows; position 11 gives -792 pixels.
        AppRun.drag(picker, 0, -row * position);
    }

    /** The view of the dialog or sheet that shows the view with this id, else null. */
    static View dialog(MainActivity activity, int id) {
        // Starts from the activity's own manager, so sheets held inside the navigation host's
        // child manager are found too.
        return dialogIn(activity.getSupportFragmentManager(), id);
    }

    private static View dialogIn(FragmentManager manager, int id) {
        // Depth-first: each fragment is tested itself and then its children, so the first match in
        // fragment order wins, and a dialog without the id is still searched below.
        for (Fragment f : manager.getFragments()) {
            // The view must already exist and hold the id; a dialog whose view is not yet created
            // is passed over, and null can come back.
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) return f.getView();
            View inner = dialogIn(f.getChildFragmentManager(), id);
            if (inner != null) return inner;
        }
        return null;
    }

    /** From a signed-in start through the screens to the booking information of the nth service, from the pin's places. */
    static void toBookingInformation(MainActivity activity, int service) throws InterruptedException {
        NavController nav = AppRun.mainNav(activity);
        AppRun.awaitDestination(nav, R.id.homeFragment);
        RecyclerView services = activity.findViewById(R.id.rvService);
        // The services, not the loading rows (view type 1) shown before them.
        AppRun.await("services", () -> ((RecyclerView) AppRun.laidOut(services)).getChildCount() > service
                && services.getAdapter().getItemViewType(service) == 0);
        // The nth child stands for the nth service only because the wait above checked the row
        // count and the view type at that index.
        services.getChildAt(service).findViewById(R.id.clService).performClick();
        AppRun.awaitDestination(nav, R.id.mapHomeFragment);
        AppRun.at(25.1972, 55.2744);
        NavController map = AppRun.mapNav(activity);
        AppRun.awaitDestination(map, R.id.chooseDropoffLocationFragment);
        // Advances the main looper clock by one second so delayed work queued by the dropoff
        // screen runs before the map is dragged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A 60-pixel downward drag of the map is what moves the flow on to confirming the dropoff;
        // the pickup step below drags the other way.
        AppRun.drag(activity.findViewById(R.id.map), 0, 60);
        AppRun.awaitDestination(map, R.id.confirmDropoffLocationFragment);
        AppRun.click(activity, R.id.btnSave);
        AppRun.awaitDestination(map, R.id.choosePickupLocationFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.drag(activity.findViewById(R.id.map), 0, -60);
        // Waits for the location text instead of clicking at once, so the pickup that is saved is
        // the place the test expects.
        AppRun.await("pickup", () -> TripsTest.text(activity, R.id.tvLocation).contains("Burj Khalifa"));
        AppRun.click(activity, R.id.btnSave);
        AppRun.awaitDestination(map, R.id.fragmentChooseServiceType);
        AppRun.click(activity, R.id.btnChooseServiceType);
        AppRun.awaitDestination(map, R.id.bookingServiceInformationFragment);
    }

    @Test
    public void aCarDeliveryScheduledForTomorrowIsStoredAtThePickedTimeAndListedUnderScheduled() throws Exception {
        String token = AppRun.signedIn("501330001");
        // Gives this customer a saved card in the same order TripsTest.addCard uses, before the
        // app starts.
        TripsTest.call("POST", "user/get-sdk-token", "{\"device_id\":\"device-1\"}", token);
        TripsTest.call("POST", "user/payment_cards/create", "{\"card_token\":\"tok501330001\",\"last_four_digit\":\"4242\",\"card_type\":\"visa\",\"expiry_date\":\"12/30\"}", token);
        AppRun.at(25.1972, 55.2744);
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            toBookingInformation(activity, 1);
            AppRun.click(activity, R.id.tvSchedule);
            NavController map = AppRun.mapNav(activity);
            AppRun.awaitDestination(map, R.id.scheduleFragment);
            // The sheet is found through the day wheel's id; all wheel and error lookups below go
            // through this view.
            View sheet = dialog(activity, R.id.wheel_date_picker_day);
            // The days run from today to 30 days on.
            java.util.List<?> days = ((WheelPicker) sheet.findViewById(R.id.wheel_date_picker_day)).getData();
            assertEquals(31, days.size());
            assertEquals("Today", days.get(0));

            // Ten minutes from now, today, lies inside the booking gap (60 minutes in meta): Continue is held back.
            Calendar soon = Calendar.getInstance();
            // Adding ten minutes can cross midnight; the check below sets the wheels only while
            // the time is still today, so at 23:55 the wheels are left as they are.
            soon.add(Calendar.MINUTE, 10);
            if (soon.get(Calendar.DATE) == Calendar.getInstance().get(Calendar.DATE)) {
                // Calendar.HOUR runs 0 to 11 with 12 o'clock as 0, and hour h sits on row h-1;
                // (HOUR + 11) % 12 turns 0 into row 11 and 3 into row 2.
                turn(sheet, R.id.wheel_date_picker_hour, (soon.get(Calendar.HOUR) + 11) % 12);
                // Minutes are picked in five-minute rows: minute 37 goes to row 7, the 35 slot.
                turn(sheet, R.id.wheel_date_picker_minute, soon.get(Calendar.MINUTE) / 5);
                // AM_PM is 0 for AM and 1 for PM, matching the meridian rows used below.
                turn(sheet, R.id.wheel_date_picker_meradian, soon.get(Calendar.AM_PM));
            }
            assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_schedule_time_error).getVisibility());
            assertEquals("Select a future time 60 minutes", ((TextView) sheet.findViewById(R.id.tv_schedule_time_error)).getText().toString());
            assertFalse(sheet.findViewById(R.id.txt_view_continue).isEnabled());

            // The five-minute slot from 12:55 PM ends at 01:00 PM.
            turn(sheet, R.id.wheel_date_picker_day, 1);
            turn(sheet, R.id.wheel_date_picker_hour, 11);
            turn(sheet, R.id.wheel_date_picker_minute, 11);
            turn(sheet, R.id.wheel_date_picker_meradian, 1);
            assertTrue(((TextView) sheet.findViewById(R.id.tv_schedule_time_day)).getText().toString().endsWith("12:55 - 01:00 PM"));

            // Tomorrow at 10:00 AM is taken.
            turn(sheet, R.id.wheel_date_picker_day, 1);
            // Hour row 9 is 10 o'clock, minute row 0 is :00 and meridian row 0 is AM, the time
            // checked on the backend below.
            turn(sheet, R.id.wheel_date_picker_hour, 9);
            turn(sheet, R.id.wheel_date_picker_minute, 0);
            turn(sheet, R.id.wheel_date_picker_meradian, 0);
            assertTrue(sheet.findViewById(R.id.txt_view_continue).isEnabled());
            sheet.findViewById(R.id.txt_view_continue).performClick();
            AppRun.awaitDestination(map, R.id.lookingForChauffeurFragment);
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            // Only hour, minute and second are set; the leftover milliseconds are dropped by the
            // division by 1000 in the backend check.
            tomorrow.set(Calendar.HOUR_OF_DAY, 10);
            tomorrow.set(Calendar.MINUTE, 0);
            tomorrow.set(Calendar.SECOND, 0);
            // Uses the same default locale as the app, so the expected text follows the device
            // language.
            String shown = new SimpleDateFormat("E dd MMM", Locale.getDefault()).format(tomorrow.getTime()) + " 10:00 AM";
            // Both conditions are needed because the confirmation sheet can exist before its
            // container is shown.
            AppRun.await("confirmation", () -> dialog(activity, R.id.scheduleContainer) != null
                    && dialog(activity, R.id.scheduleContainer).findViewById(R.id.scheduleContainer).isShown());
            View confirmation = dialog(activity, R.id.scheduleContainer);
            assertEquals(shown, ((TextView) confirmation.findViewById(R.id.tvScheduleTime)).getText().toString());
            // Car delivery asks for documents: the confirmation offers to upload them.
            assertTrue(confirmation.findViewById(R.id.ScheduleDetailContainer).isShown());
            // Reads the first entry of the rides array the backend returns for type=3.
            JsonObject ride = TripsTest.call("GET", "user/ride?type=3", null, token).getAsJsonArray("rides").get(0).getAsJsonObject();
            assertEquals(1, ride.get("scheduled_ride").getAsInt());
            // Compared in whole seconds, since scheduled_datetime holds epoch seconds.
            assertEquals(tomorrow.getTimeInMillis() / 1000, ride.get("scheduled_datetime").getAsLong());

            // Closing the confirmation leads home; the ride is under Your trips, Scheduled, at its time.
            confirmation.findViewById(R.id.tvCancel).performClick();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.homeFragment);
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            ((Spinner) activity.findViewById(R.id.spRideTypeSpinner)).setSelection(2);
            TripsTest.awaitRides(activity, 1);
            // The row's date follows Constants.DATE_FORMAT in the default locale, so this check
            // moves with that constant.
            assertEquals(new SimpleDateFormat(Constants.DATE_FORMAT, Locale.getDefault()).format(tomorrow.getTime()),
                    ((TextView) TripsTest.rideRow(activity, 0).findViewById(R.id.tvRideDateAndTime)).getText().toString());
        }
    }

    @Test
    public void aScheduledRideIsKeptOnNoAndCancelledOnYesFromItsDetail() throws Exception {
        String token = TripsTest.newCustomer();
        // The ride is booked directly on the backend, two hours ahead through TripsTest.book, so
        // the app starts with one scheduled ride.
        int ride = TripsTest.book(token, TripsTest.addCar(token), true);
        try (ActivityController<MainActivity> controller = TripsTest.startSignedIn(token)) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            ((Spinner) activity.findViewById(R.id.spRideTypeSpinner)).setSelection(2);
            TripsTest.awaitRides(activity, 1);
            TripsTest.rideRow(activity, 0).performClick();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);

            // Booked just now, the ride is cancelled with the plain question; No keeps it.
            AppRun.click(activity, R.id.tvCancel);
            AppRun.awaitDestination(nav, R.id.cancelDialog);
            // The dialog is found by its No button, and the question text is read from the same
            // view.
            View dialog = dialog(activity, R.id.btnNo);
            assertEquals("Are you sure you want to cancel this ride?", ((TextView) dialog.findViewById(R.id.tvConfirmation)).getText().toString());
            dialog.findViewById(R.id.btnNo).performClick();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);
            // After No the backend status is still pending, so nothing was cancelled.
            assertEquals("pending", TripsTest.ride(token, ride).get("notification_status").getAsString());

            // Yes cancels it and goes back to the trips.
            AppRun.click(activity, R.id.tvCancel);
            AppRun.awaitDestination(nav, R.id.cancelDialog);
            // The dialog is looked up again because No closed the earlier one.
            dialog(activity, R.id.btnYes).findViewById(R.id.btnYes).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            assertEquals("customer-cancel-ride", TripsTest.ride(token, ride).get("notification_status").getAsString());
        }
    }
}
