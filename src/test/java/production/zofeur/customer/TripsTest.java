/*
 * Tests past and scheduled rides by preparing their data over HTTP on the local backend, then
 * checking the app's screens and the stored ride. call is the single request helper. newCustomer,
 * addCar, addCard, book and drive build on it and are meant to run in that order, because addCar
 * and addCard reuse the phone counter that newCustomer advances. startSignedIn stores the token
 * before launch, and rideRow, row and dialog reach the list rows and sheets the tests press.
 * ScheduleJobTest reuses call, text, awaitRides, rideRow and the startSignedIn start.
 */
package production.zofeur.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import production.zofeur.customer.databinding.ItemListCarImagesBinding;
import production.zofeur.customer.databinding.ItemListYourTripsBinding;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * The jobs after and around a ride, from a signed-in start: the customer's rides are made through the backend
 * stand-in and the chauffeur's side (driver/...), then followed through the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TripsTest {
    /**
     * The last phone number handed out. newCustomer raises it before use, so the first customer
     * gets 505550001; addCar and addCard build plate numbers and card tokens from its current
     * value.
     */
    private static int phones = 505550000;

    /**
     * The backend is started once for the class and shared by every test; the AfterClass method
     * stops it.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** A REST call to the backend stand-in; returns the answer's data. */
    static JsonObject call(String method, String path, String json, String token) throws Exception {
        // Each call opens a new connection to the path appended to the backend's base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        // The token is optional: signup, verifycode and the driver routes are sent without one.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // A body is written only when json is given, so GET calls send none.
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        // Any status other than 200 fails the test here, with the method and path in the message.
        assertEquals(method + " " + path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // When data is not a JSON object (an array or null), an empty object comes back, so
            // callers that only post can ignore the result.
            return body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** A new customer signed up and verified with the texted code; returns the token. */
    static String newCustomer() throws Exception {
        // Pre-incrementing gives each customer a fresh number, and the email is built from it too,
        // so no two signups in the class share either.
        String phone = String.valueOf(++phones);
        call("POST", "user/signup", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"first_name\":\"Maya\",\"last_name\":\"Haddad\",\"email\":\"m" + phone + "@example.com\"}", null);
        // The one-time code is read from BackendServer by the full number, with the same +971
        // prefix as the signup.
        return call("POST", "user/verifycode", "{\"code\":\"+971\",\"phone\":\"" + phone + "\",\"otp\":\""
                + BackendServer.smsCode("+971" + phone) + "\"}", null).get("token").getAsString();
    }

    static int addCar(String token) throws Exception {
        // The plate number is 4 followed by the counter, for example 4505550001.
        call("POST", "user/cars/create", "{\"car_brand_id\":1,\"car_model_id\":1,\"car_color_id\":1,\"plate_code\":\"A\",\"plate_number\":\"4"
                + phones + "\",\"transmission_type\":1,\"plate_source\":1,\"insured\":0,\"need_ride_insurance\":0}", token);
        // Takes the first car, which for a new customer is the one just created.
        return call("GET", "user/cars", null, token).getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
    }

    /** A card saved after a payment session, as the card screens save it; returns its id. */
    static int addCard(String token) throws Exception {
        // A payment session is opened before the card is saved, in the same order as on the card
        // screens.
        call("POST", "user/get-sdk-token", "{\"device_id\":\"device-1\"}", token);
        call("POST", "user/payment_cards/create", "{\"card_token\":\"tok" + phones + "\",\"last_four_digit\":\"4242\",\"card_type\":\"visa\",\"expiry_date\":\"12/30\"}", token);
        // Returns the id of the first saved card, the one just created for this new customer.
        return call("GET", "user/payment_cards", null, token).getAsJsonArray("cards").get(0).getAsJsonObject().get("id").getAsInt();
    }

    static JsonObject ride(String token, int ride) throws Exception {
        // Returns the ride detail's data object, fetched fresh on each call so tests see the
        // latest status.
        return call("GET", "user/ride/detail/" + ride, null, token);
    }

    static int book(String token, int car, boolean scheduled) throws Exception {
        // Card 0 means no card, and the ride is paid in cash.
        return book(token, car, scheduled, 0);
    }

    /** A ride from Burj Khalifa to the Gate Building, now or scheduled two hours ahead, paid by the card or in cash; returns its id. */
    static int book(String token, int car, boolean scheduled, int card) throws Exception {
        // The scheduled time is the current epoch seconds plus 7200, sent as a string; at 1000
        // seconds it would be "8200".
        String when = scheduled ? ",\"scheduled_ride\":1,\"scheduled_datetime\":\"" + (System.currentTimeMillis() / 1000 + 7200) + "\""
                : ",\"scheduled_ride\":0";
        // A card id above 0 selects payment_source 1 with that id; otherwise payment_source 2 is
        // sent and there is no card field.
        return call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car
                + (card > 0 ? ",\"payment_source\":1,\"customer_card_id\":" + card : ",\"payment_source\":2") + ",\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\"" + when + "}", token)
                .get("ride_id").getAsInt();
    }

    /** The chauffeur's side takes the ride and moves it through the statuses up to the given one. */
    static void drive(int ride, String last) throws Exception {
        // Accept comes first and, like the status posts, is sent without a token.
        call("POST", "driver/rides/" + ride + "/accept", "{}", null);
        // Statuses are posted in this order and stop once last is sent: drive(ride,
        // "driver-arrived") posts only driver-on-way and driver-arrived. A value not in the list
        // posts all five.
        for (String status : new String[]{"driver-on-way", "driver-arrived", "driver-start-ride", "driver-end-ride", "driver-completed-ride"}) {
            call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"" + status + "\"}", null);
            if (status.equals(last)) return;
        }
    }

    /** Starts the app with the customer's token stored, as after an earlier sign-in, and waits for home. */
    static ActivityController<MainActivity> startSignedIn(String token) throws InterruptedException {
        // The token is stored before the activity starts, because the splash screen reads it at
        // launch.
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), token);
        ActivityController<MainActivity> controller = AppRun.start();
        NavController nav = AppRun.mainNav(controller.get());
        // The splash screen loads the session after a delay on the main looper's clock.
        AppRun.await("home", () -> nav.getCurrentDestination().getId() == R.id.homeFragment);
        // The caller owns the controller and closes it; the tests do this with try-with-resources.
        return controller;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RecyclerView rides(MainActivity activity) {
        return activity.findViewById(R.id.rvRidesData);
    }

    /** Waits until the trips list shows the given number of rides (and no loading rows). */
    static void awaitRides(MainActivity activity, int count) throws InterruptedException {
        AppRun.await(count + " rides", () -> {
            RecyclerView list = rides(activity);
            // The adapter count must equal count exactly, so a list that has loaded more rows than
            // expected also keeps the wait going.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != count) return false;
            // Any row of another view type, such as a loading row, keeps the wait going.
            for (int i = 0; i < count; i++) if (list.getAdapter().getItemViewType(i) != 0) return false;
            return true;
        });
    }

    static View rideRow(MainActivity activity, int position) {
        RecyclerView list = rides(activity);
        // Scrolls first so the row at this position falls inside the laid-out window.
        list.scrollToPosition(position);
        // Measuring and laying out at 1080 by 1920 makes the list bind its holders now, so the
        // holder lookup below has one to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog or sheet that the main navigation shows. */
    static DialogFragment dialog(MainActivity activity) {
        // Searches only the children of the primary navigation fragment and returns the first
        // DialogFragment, unlike ScheduleJobTest.dialog, which walks every manager.
        for (Fragment f : activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no dialog");
    }

    static ItemListYourTripsBinding row(MainActivity activity, int position) {
        // The row's data binding gives typed access to its views, such as tvRideNo and ivAddTip.
        return DataBindingUtil.getBinding(rideRow(activity, position));
    }

    @Test
    public void yourTripsListsPastAndScheduledRidesPagesOnAndOpensTheirDetails() throws Exception {
        String token = newCustomer();
        int car = addCar(token);
        int last = 0;
        // Eleven completed rides are one more than the ten shown at first, so the scroll below
        // must load a second page; last keeps the id of the newest ride.
        for (int i = 0; i < 11; i++) drive(last = book(token, car, false), "driver-completed-ride");
        // One scheduled ride, which appears only under the scheduled filter.
        int scheduled = book(token, car, true);

        try (ActivityController<MainActivity> controller = startSignedIn(token)) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            awaitRides(activity, 10);

            // At the bottom of the list the next page is added after the first.
            NestedScrollView scroll = activity.findViewById(R.id.nvScroll);
            // The content is measured 5000 pixels tall and the viewport 1920 pixels, so the scroll
            // goes to 3080, the bottom, which loads the next page.
            scroll.getChildAt(0).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            awaitRides(activity, 11);

            // The newest past ride shows its reference and opens its receipt, which its back arrow leaves.
            assertEquals("Ride id " + ride(token, last).get("engagement_id").getAsString(), row(activity, 0).tvRideNo.getText().toString());
            rideRow(activity, 0).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsHistoryFragment);
            // The total must contain only digits and dots, with no currency text.
            assertTrue(text(activity, R.id.tvTotalAmount).matches("[0-9.]+"));
            // More than one fare line must be listed.
            assertTrue(((RecyclerView) activity.findViewById(R.id.rvFareBreakDown)).getAdapter().getItemCount() > 1);
            AppRun.click(activity, R.id.btnBackButton);
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);

            // The scheduled ride opens its detail screen.
            ((Spinner) activity.findViewById(R.id.spRideTypeSpinner)).setSelection(2);
            awaitRides(activity, 1);
            rideRow(activity, 0).performClick();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);
            assertEquals("Burj Khalifa", text(activity, R.id.tvFromOrigin));
            assertEquals("Gate Building", text(activity, R.id.tvToDestination));
            // Checks that the backend returned an id for the scheduled booking.
            assertTrue(scheduled > 0);
        }
    }

    @Test
    public void aPastRideGetsATipAndAFourStarRating() throws Exception {
        String token = newCustomer();
        // Arguments run left to right, so the car is added before the card that pays for the ride.
        int ride = book(token, addCar(token), false, addCard(token));
        drive(ride, "driver-completed-ride");

        try (ActivityController<MainActivity> controller = startSignedIn(token)) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.await("trips", () -> nav.getCurrentDestination().getId() == R.id.yourTripsFragment);
            awaitRides(activity, 1);

            row(activity, 0).ivAddTip.performClick();
            AppRun.await("tip", () -> nav.getCurrentDestination().getId() == R.id.addTipFragment);
            activity.findViewById(R.id.tvOtherAmount).performClick();
            AppRun.await("other amount", () -> nav.getCurrentDestination().getId() == R.id.genericBottomSheet);
            // An empty amount, or one past the largest whole number, sets no tip: the sheet stays.
            View sheetView = dialog(activity).requireView();
            // Done is first pressed with an empty amount, then with the amount that is too large.
            sheetView.findViewById(R.id.tvDone).performClick();
            ((EditText) sheetView.findViewById(R.id.etTipAmount)).setText("12345678901");
            sheetView.findViewById(R.id.tvDone).performClick();
            AppRun.await("sheet stays", () -> nav.getCurrentDestination().getId() == R.id.genericBottomSheet);
            ((EditText) sheetView.findViewById(R.id.etTipAmount)).setText("7");
            sheetView.findViewById(R.id.tvDone).performClick();
            AppRun.await("back on tip", () -> nav.getCurrentDestination().getId() == R.id.addTipFragment);
            // The chosen tip is shown with AED in front of it.
            assertEquals("AED 7", text(activity, R.id.tvTipAmount));
            activity.findViewById(R.id.tvDone).performClick();
            AppRun.await("back on trips", () -> nav.getCurrentDestination().getId() == R.id.yourTripsFragment);
            // The backend check is retried, and a failing request is rethrown as an AssertionError
            // rather than read as false.
            AppRun.await("tip stored", () -> {
                try { return ride(token, ride).getAsJsonObject("ride_fare_detail").get("tip_fee").getAsDouble() == 7; }
                catch (Exception e) { throw new AssertionError(e); }
            });

            // The list is awaited again after coming back, before its row is bound to press the
            // rating button.
            awaitRides(activity, 1);
            row(activity, 0).ivAddRating.performClick();
            AppRun.await("rating", () -> nav.getCurrentDestination().getId() == R.id.ratingFragment);
            ((RatingBar) activity.findViewById(R.id.rbRating)).setRating(4);
            ((EditText) activity.findViewById(R.id.etFeedback)).setText("Careful driver");
            activity.findViewById(R.id.tvSubmit).performClick();
            AppRun.await("back on trips", () -> nav.getCurrentDestination().getId() == R.id.yourTripsFragment);
            assertEquals(4, ride(token, ride).get("customer_rating").getAsInt());
            assertEquals("Careful driver", ride(token, ride).get("customer_rating_notes").getAsString());
        }
    }

    /** The chauffeur's side uploads a small picture for each named side of the car. */
    static void uploadCarImages(int ride, String type, String... sides) throws Exception {
        // The image set (before or after) goes in the query, and each side becomes a part of the
        // body.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "driver/rides/" + ride + "/car-images?type=" + type).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The boundary XyZ must match the markers written below.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            for (String side : sides)
                out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"" + side + "\"; filename=\"" + side + ".png\"\r\n"
                        + "Content-Type: image/png\r\n\r\n" + side + "-picture\r\n").getBytes(StandardCharsets.UTF_8));
            // The closing marker ends the multipart body.
            out.write("--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theReceiptShowsTheCarImagesTakenBeforeTheRideAndAfterItOnceUploaded() throws Exception {
        String token = newCustomer();
        int ride = book(token, addCar(token), false);
        // The ride stops at driver-arrived so the before images are uploaded at that point.
        drive(ride, "driver-arrived");
        uploadCarImages(ride, "before", "front", "left");
        // The remaining statuses are posted directly, because drive would send accept again.
        for (String status : new String[]{"driver-start-ride", "driver-end-ride", "driver-completed-ride"})
            call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"" + status + "\"}", null);

        try (ActivityController<MainActivity> controller = startSignedIn(token)) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.await("trips", () -> nav.getCurrentDestination().getId() == R.id.yourTripsFragment);
            awaitRides(activity, 1);
            rideRow(activity, 0).performClick();
            AppRun.await("receipt", () -> nav.getCurrentDestination().getId() == R.id.yourTripsHistoryFragment);

            activity.findViewById(R.id.beforeContainer).performClick();
            AppRun.await("images", () -> nav.getCurrentDestination().getId() == R.id.viewReceiverImagesBottomSheet);
            View sheet = dialog(activity).requireView();
            RecyclerView front = sheet.findViewById(R.id.rvFrontImages);
            // Only front and left were uploaded, so the back list stays empty and the no-images
            // view is hidden.
            AppRun.await("front image", () -> front.getAdapter().getItemCount() == 1);
            assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.rvLeftSideImages)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) sheet.findViewById(R.id.rvBackImages)).getAdapter().getItemCount());
            assertEquals(View.GONE, sheet.findViewById(R.id.noImages).getVisibility());

            // Tapping an image opens it in the preview.
            front.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            front.layout(0, 0, 1080, 400);
            ((ItemListCarImagesBinding) DataBindingUtil.getBinding(front.findViewHolderForAdapterPosition(0).itemView)).image.performClick();
            AppRun.await("preview", () -> nav.getCurrentDestination().getId() == R.id.imagePreviewFragment);
            // Pops back to the receipt and keeps it, which closes the preview and everything above
            // the receipt.
            nav.popBackStack(R.id.yourTripsHistoryFragment, false);
            AppRun.await("receipt again", () -> activity.findViewById(R.id.afterContainer) != null);

            activity.findViewById(R.id.afterContainer).performClick();
            AppRun.await("images", () -> nav.getCurrentDestination().getId() == R.id.viewReceiverImagesBottomSheet);
            View after = dialog(activity).requireView();
            // With no after images yet, the sheet shows its empty view.
            AppRun.await("no images", () -> after.findViewById(R.id.noImages).getVisibility() == View.VISIBLE);

            // Opened again after the chauffeur's side uploads an after image, the sheet shows it.
            after.findViewById(R.id.ivBack).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsHistoryFragment);
            // The upload happens while the receipt is open; reopening the sheet below must show
            // the new image.
            uploadCarImages(ride, "after", "back");
            activity.findViewById(R.id.afterContainer).performClick();
            AppRun.awaitDestination(nav, R.id.viewReceiverImagesBottomSheet);
            View again = dialog(activity).requireView();
            AppRun.await("after image", () -> ((RecyclerView) again.findViewById(R.id.rvBackImages)).getAdapter().getItemCount() == 1);
            assertEquals(View.VISIBLE, again.findViewById(R.id.clImagesContainer).getVisibility());
        }
    }

    @Test
    public void aReceiverEnteredByHandOnAScheduledRideReachesTheBackend() throws Exception {
        String token = newCustomer();
        int ride = book(token, addCar(token), true);

        try (ActivityController<MainActivity> controller = startSignedIn(token)) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.await("trips", () -> nav.getCurrentDestination().getId() == R.id.yourTripsFragment);
            ((Spinner) activity.findViewById(R.id.spRideTypeSpinner)).setSelection(2);
            awaitRides(activity, 1);
            rideRow(activity, 0).performClick();
            AppRun.await("detail", () -> nav.getCurrentDestination().getId() == R.id.scheduleTripsDetailFragment);

            activity.findViewById(R.id.selectReceiverContainer).performClick();
            AppRun.await("receiver sheet", () -> nav.getCurrentDestination().getId() == R.id.carReceiverDetailBottomSheet);
            dialog(activity).requireView().findViewById(R.id.clEnterManuallyContainer).performClick();
            AppRun.await("manual form", () -> nav.getCurrentDestination().getId() == R.id.manualReceiverDetailFragment);
            // The form's checks keep an empty name from being saved.
            activity.findViewById(R.id.tvBtnSave).performClick();
            assertEquals(R.id.manualReceiverDetailFragment, nav.getCurrentDestination().getId());
            ((TextView) activity.findViewById(R.id.tvFullNameSelected)).setText("Omar Nasser");
            ((TextView) activity.findViewById(R.id.etPhone)).setText("501112233");
            activity.findViewById(R.id.tvBtnSave).performClick();
            // Also waits for tvSave, the detail screen's button that the next step presses once
            // the form has returned.
            AppRun.await("detail again", () -> nav.getCurrentDestination().getId() == R.id.scheduleTripsDetailFragment
                    && activity.findViewById(R.id.tvSave) != null);
            activity.findViewById(R.id.tvSave).performClick();
            // Any failure, including the AssertionError that call throws on a non-200 answer,
            // reads as false, so the poll goes on until the name is stored.
            AppRun.await("receiver stored", () -> {
                try { return "Omar Nasser".equals(String.valueOf(ride(token, ride).getAsJsonObject("ride_detail").get("receiver_fullname").getAsString())); }
                catch (Exception | AssertionError e) { return false; }
            });
            // The country code is stored as +971 even though only the number was typed.
            assertEquals("+971", ride(token, ride).getAsJsonObject("ride_detail").get("receiver_country_code").getAsString());
            AppRun.await("success message", () -> "Receiver saved".equals(
                    ((TextView) activity.findViewById(R.id.txt_view_notification_message)).getText().toString()));
        }
    }
}
