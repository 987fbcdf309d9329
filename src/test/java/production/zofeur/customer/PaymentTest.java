/*
 * Drives payment cards, the payment method sheet and the wallet through MainActivity under
 * Robolectric. Customers are created directly over HTTP with signUp and referralCode, which read
 * the texted code from BackendServer. signIn then stores a token in TinyDB once the start has
 * reached the login screen, and the test navigates on from there. FortSdk.approvedPaymentForTests
 * decides the card gateway's answer: a map approves with those card details, and null gives a
 * decline. The @After hook resets it to null after every test.
 */
package production.zofeur.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.payfort.fort.android.sdk.base.FortSdk;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import production.zofeur.customer.databinding.ItemListPaymentListingBinding;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.bottomsheets.ChoosePaymentMethodBottomSheet;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;
import stubs.server.BackendServer;

/**
 * Payment cards, the payment method and the wallet, from the start through the profile menu's Payment row,
 * signed in with a token the backend stand-in gave. The home screen does not build yet, so the test goes from
 * the start straight to the profile menu tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the class and sets the app's URL properties to it.
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @After
    public void gatewayDeclinesAgain() {
        // Tests that set an approved payment must not leak it, so each test begins with the
        // gateway declining.
        FortSdk.approvedPaymentForTests = null;
    }

    @Test
    public void aDeclinedCardIsShownAndNotSaved() throws Exception {
        // The controller is closed by try-with-resources, as AppRun.start asks.
        try (ActivityController<MainActivity> c = AppRun.start()) {
            RecyclerView cards = openPayments(c.get(), signUp("501110001", null));
            // With no approved payment set, this add attempt ends in the decline message awaited
            // next.
            c.get().findViewById(R.id.btnAdd).performClick();
            TextView message = c.get().findViewById(R.id.txt_view_notification_message);
            AppRun.await("the decline", () -> "Transaction declined".equals(message.getText().toString()));
            // The list shows placeholder rows until the saved cards come.
            MainActivityViewModel vm = new ViewModelProvider(c.get()).get(MainActivityViewModel.class);
            // Waits until the saved cards have loaded and the adapter holds no item, so the
            // declined card was not saved.
            AppRun.await("no saved card", () -> vm.getCardsList().getValue() != null && cards.getAdapter().getItemCount() == 0);
        }
    }

    @Test
    public void anApprovedCardIsListedThenDeleted() throws Exception {
        // These are the card details the gateway reports back; the listed row's name must end in
        // the last four digits, 2346.
        Map<String, Object> paid = new HashMap<>();
        paid.put("token_name", "tok-5123");
        paid.put("payment_option", "MASTERCARD");
        paid.put("expiry_date", "2812");
        paid.put("currency", "AED");
        paid.put("card_number", "512345******2346");
        FortSdk.approvedPaymentForTests = paid;
        try (ActivityController<MainActivity> c = AppRun.start()) {
            RecyclerView cards = openPayments(c.get(), signUp("501110002", null));
            c.get().findViewById(R.id.btnAdd).performClick();
            AppRun.await("the new card", () -> cards.getChildCount() == 1
                    && ((TextView) cards.getChildAt(0).findViewById(R.id.tv_card_name)).getText().toString().endsWith("2346"));

            // The row's data binding gives access to its delete icon.
            ItemListPaymentListingBinding row = DataBindingUtil.getBinding(cards.getChildAt(0));
            row.ivCarDelete.performClick();
            AppRun.await("no card", () -> cards.getChildCount() == 0);
        }
    }

    @Test
    public void cashAndTheWalletChosenInTheSheetAreKept() throws Exception {
        // The referrer signs up first so it has a referral code; the token kept belongs to the
        // customer who used that code.
        signUp("501110004", null);
        String token = signUp("501110003", referralCode("501110004"));
        try (ActivityController<MainActivity> c = AppRun.start()) {
            MainActivity activity = c.get();
            NavController nav = signIn(activity, token);
            // Goes straight to the sheet's destination instead of tapping through a screen.
            nav.navigate(R.id.choosePaymentMethodBottomSheet);
            AppRun.await("the wallet amount", () -> {
                View sheet = sheet(activity);
                // Test expects 10.00 as the wallet amount of the customer who signed up with a
                // referral code.
                return sheet != null && "10.00".contentEquals(((TextView) sheet.findViewById(R.id.tvWalletAmount)).getText());
            });
            RecyclerView methods = sheet(activity).findViewById(R.id.rvPaymentMethod);
            AppRun.await("the cash row", () -> methods.getChildCount() > 0);
            // The switch is tapped and then the first method row; the asserts expect cash as the
            // type and the wallet disabled.
            sheet(activity).findViewById(R.id.viewSwitchButton).performClick();
            methods.getChildAt(0).performClick();
            // Choosing a row is expected to close the sheet, leaving its destination.
            AppRun.await("back from the sheet", () -> nav.getCurrentDestination().getId() != R.id.choosePaymentMethodBottomSheet);

            MainActivityViewModel vm = new ViewModelProvider(activity).get(MainActivityViewModel.class);
            // getPaymentTypeId is cast to int so assertEquals compares values, not an int with a
            // boxed object.
            assertEquals(Enums.PaymentType.CASH.getKey(), (int) vm.getSavedPaymentType().getValue().getPaymentTypeId());
            assertEquals(Enums.Wallet.WALLET_DISABLE.getKey(), vm.getWallet());
        }
    }

    @Test
    public void theWalletShowsItsBalanceAndTransactions() throws Exception {
        // Two further customers sign up with this customer's referral code before a ride is paid
        // from its wallet.
        String token = signUp("501110005", null);
        signUp("501110006", referralCode("501110005"));
        signUp("501110007", referralCode("501110005"));
        rideOnTheWallet(token);
        try (ActivityController<MainActivity> c = AppRun.start()) {
            openPayments(c.get(), token);
            TextView amount = c.get().findViewById(R.id.tvWalletAmount);
            // The balance is read from the backend, so the screen is checked against the exact
            // string the server gives.
            String balance = call("GET", "user/get-wallet-amount", token, null).getAsJsonObject("data").get("wallet_amount").getAsString();
            assertTrue(Double.parseDouble(balance) < 40);
            AppRun.await("the balance", () -> balance.contentEquals(amount.getText()));
            // Tapping the top container opens the wallet history list.
            c.get().findViewById(R.id.clTopContainer).performClick();
            AppRun.await("the ride's debit and two credits", () -> {
                RecyclerView list = c.get().findViewById(R.id.rvTransactions);
                // The first row's type must contain " -", a debit, and the third must end with "
                // 20.00".
                return list != null && list.getChildCount() == 3
                        && ((TextView) list.getChildAt(0).findViewById(R.id.tvType)).getText().toString().contains(" -")
                        && ((TextView) list.getChildAt(2).findViewById(R.id.tvType)).getText().toString().endsWith(" 20.00");
            });
        }
    }

    /** A ride booked with the wallet on, taken to its end by the chauffeur's side of the stand-in. */
    private static void rideOnTheWallet(String token) throws Exception {
        // JsonParser.parseString is lenient, so the unquoted keys and single-quoted values here
        // parse.
        JsonObject car = JsonParser.parseString("{car_brand_id:1,car_model_id:1,car_color_id:1,plate_number:'12345'}").getAsJsonObject();
        call("POST", "user/cars/create", token, car);
        // This customer has only the car just created, so the first car's id is the one to book
        // with.
        int carId = call("GET", "user/cars", token, null).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
        JsonObject ride = JsonParser.parseString("{service:1,service_type:1,tariff_id:1,payment_source:2,scheduled_ride:0,is_wallet:1,"
                + "ride_start_address:'Burj Khalifa',ride_start_lat:'25.1972',ride_start_long:'55.2744',"
                + "ride_end_address:'Gate Building',ride_end_lat:'25.2134',ride_end_long:'55.2820'}").getAsJsonObject();
        ride.addProperty("customer_car_id", carId);
        String id = call("POST", "user/ride/create", token, ride).getAsJsonObject("data").get("ride_id").getAsString();
        // The driver's calls send no token; the ride is accepted before any status is posted.
        call("POST", "driver/rides/" + id + "/accept", null, new JsonObject());
        // Each status is posted separately, in this order, taking the ride from on-the-way to
        // completed.
        for (String status : new String[]{"driver-on-way", "driver-arrived", "driver-start-ride", "driver-end-ride", "driver-completed-ride"}) {
            JsonObject move = new JsonObject();
            move.addProperty("status", status);
            call("POST", "driver/rides/" + id + "/status", null, move);
        }
    }

    @Test
    public void anEmptyWalletShowsTheNoResultText() throws Exception {
        try (ActivityController<MainActivity> c = AppRun.start()) {
            // A customer with no referral and no ride has no wallet history.
            openPayments(c.get(), signUp("501110008", null));
            c.get().findViewById(R.id.clTopContainer).performClick();
            AppRun.await("the no-result text", () -> {
                View none = c.get().findViewById(R.id.noResultFound);
                return none != null && none.getVisibility() == View.VISIBLE;
            });
            assertEquals("No wallet history found", ((TextView) c.get().findViewById(R.id.noResultFound)).getText().toString());
        }
    }

    /** The view of the payment-method sheet while it shows, else null. */
    private static View sheet(MainActivity activity) {
        // The sheet is a child of the nav host fragment; the first such child that has a view is
        // returned.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (f instanceof ChoosePaymentMethodBottomSheet && f.getView() != null) return f.getView();
        return null;
    }

    /** From the start to the payment screen through the profile menu's Payment row; gives its card list. */
    private static RecyclerView openPayments(MainActivity activity, String token) throws Exception {
        NavController nav = signIn(activity, token);
        // Navigates directly to the profile menu destination.
        nav.navigate(R.id.profileMenuFragment);
        AppRun.awaitDestination(nav, R.id.profileMenuFragment);
        RecyclerView menu = activity.findViewById(R.id.rvMenuOptions);
        AppRun.await("the Payment row", () -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                View row = menu.getChildAt(i);
                // In each row the title TextView is the first child of the row's first child.
                TextView title = (TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
                // performClick returns true only if a click listener ran, so the wait ends only
                // when the row took the tap.
                if ("Payment methods".contentEquals(title.getText())) return row.performClick();
            }
            return false;
        });
        AppRun.awaitDestination(nav, R.id.paymentListingFragment);
        return activity.findViewById(R.id.rv_payments);
    }

    /** Waits for the start's login screen, then stores the token as a sign-in does. */
    private static NavController signIn(MainActivity activity, String token) throws Exception {
        NavController nav = AppRun.mainNav(activity);
        // Waiting for the login screen first means the start has settled before the token is
        // written.
        AppRun.awaitDestination(nav, R.id.loginFragment);
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.getKey(), token);
        return nav;
    }

    /** Signs a new customer up in the backend stand-in with the texted code; gives the token. */
    private static String signUp(String phone, String referral) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("code", "+971");
        body.addProperty("phone", phone);
        body.addProperty("first_name", "Huda");
        // A null referral still sends the key, as JSON null, since addProperty stores null as
        // JsonNull.
        body.addProperty("referral_code_used", referral);
        call("POST", "user/signup", null, body);
        // The same body, with the texted code added, verifies the sign-up and yields the token.
        body.addProperty("otp", BackendServer.smsCode("+971" + phone));
        return call("POST", "user/verifycode", null, body).getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Signs an existing customer in through the texted code, then reads that customer's referral
     * code from the profile.
     */
    private static String referralCode(String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("code", "+971");
        body.addProperty("phone", phone);
        call("POST", "user/sendcode", null, body);
        body.addProperty("otp", BackendServer.smsCode("+971" + phone));
        String token = call("POST", "user/verifycode", null, body).getAsJsonObject("data").get("token").getAsString();
        return call("GET", "user/getprofile", token, null).getAsJsonObject("data").get("referral_code").getAsString();
    }

    private static JsonObject call(String method, String path, String token, JsonObject body) throws Exception {
        // Unlike AppRun.call, it takes the address from the backend.url property, sends
        // Content-Type only with a body, and expects token before body.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any answer other than 200 fails the test, with the path and code in the message.
        assertTrue(path + " answered " + http.getResponseCode(), http.getResponseCode() == 200);
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
