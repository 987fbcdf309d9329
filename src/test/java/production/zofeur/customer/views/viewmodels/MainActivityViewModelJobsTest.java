package production.zofeur.customer.views.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import com.selrerix.network_module.models.request.RequestCarCreate;
import com.selrerix.network_module.models.request.RequestCreateRide;
import com.selrerix.network_module.models.request.RequestGetTwilioToken;
import com.selrerix.network_module.models.request.RequestRideCancel;
import com.selrerix.network_module.models.request.RequestSignUp;
import com.selrerix.network_module.models.request.RequestVerifyCode;
import com.pusher.client.connection.ConnectionState;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.ChatClient;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.RuntimeEnvironment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * Sign-up, sign-in with the texted code, the home data, booking, following and cancelling a ride, and the
 * support chat channel, through the view model against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh view model; each test
     * also signs in its own number.
     */
    private final MainActivityViewModel viewModel = new MainActivityViewModel();

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
        // Clears the backend.url system property so it does not carry into classes run later in
        // the same JVM.
        System.clearProperty("backend.url");
    }

    private void settle() throws InterruptedException {
        // The view model scope's Job is the parent of each coroutine the calls launch, so while it
        // has children some call is still running.
        Job calls = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().get(Job.Key);
        long end = System.currentTimeMillis() + 10_000;
        // Loops for up to 10 s. Idling the main looper runs main-thread work, and the 5 ms sleep
        // lets background work progress. Past the limit it returns anyway, and the assertions then
        // fail on the unfinished result.
        while (SequencesKt.any(calls.getChildren()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A last idle delivers whatever the final coroutine posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewCustomerSignsUpEntersTheCodeAndGoesHome() throws Exception {
        // Arguments are country code, first name, last name, phone, a null field and e-mail, in
        // the constructor's order.
        viewModel.callSignUp(new RequestSignUp("+971", "Sara", "Khan", "507654321", null, "sara@example.com"));
        settle();
        assertFalse(viewModel.getSendCodeLiveData().getValue() == null);

        String otp = BackendServer.smsCode("+971507654321");
        // callVerifyCode is a Kotlin top-level function, called as a static with the view model as
        // its first argument.
        MainActivityViewModelCallVerifyCodeKt.callVerifyCode(viewModel, new RequestVerifyCode("507654321", "+971", otp));
        settle();

        // A verified code stores the token and fills the profile.
        assertFalse(TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.getKey()).isEmpty());
        assertEquals("Sara", viewModel.getProfileLiveData().getValue().getFirstName());
        // This consumes the navigation event, whose action id must be the OTP-to-home action.
        assertEquals(R.id.action_otpFragment_to_homeFragment,
                viewModel.getNavigateTo().getValue().getContentIfNotHandled().getId());
    }

    @Test
    public void aSignedInCustomerGetsServicesPlacesCarsCardsAndBanners() throws Exception {
        viewModel.callSignUp(new RequestSignUp("+971", "Ali", "Saeed", "507654322", null, "ali@example.com"));
        settle();
        MainActivityViewModelCallVerifyCodeKt.callVerifyCode(viewModel,
                new RequestVerifyCode("507654322", "+971", BackendServer.smsCode("+971507654322")));
        settle();

        // All six calls run at once in the view model scope, and one settle waits for all of them.
        viewModel.callGetServices();
        viewModel.callSavedLocations();
        viewModel.callCarsListing();
        viewModel.callGetCards();
        viewModel.callBanners();
        viewModel.callActiveRides(Enums.RideType.RIDE_TYPE_ACTIVE.getKey());
        settle();

        assertFalse(viewModel.getServices().getValue().isEmpty());
        assertFalse(viewModel.getSavedLocationsLiveData().getValue() == null);
        assertFalse(viewModel.getCarsLiveData().getValue() == null);
        assertFalse(viewModel.getCardsList().getValue() == null);
        assertFalse(viewModel.getBannersData().getValue() == null);
        // A newly registered customer has no active rides.
        assertEquals(0, viewModel.getUserRideActive().getValue().getRides().size());
        // A null notification message means none of the calls posted a message.
        assertEquals(null, viewModel.getNotificationMessage().getValue());
    }

    private void signIn(String phone) throws InterruptedException {
        viewModel.callSignUp(new RequestSignUp("+971", "Noor", "Aziz", phone, null, phone + "@example.com"));
        settle();
        MainActivityViewModelCallVerifyCodeKt.callVerifyCode(viewModel,
                new RequestVerifyCode(phone, "+971", BackendServer.smsCode("+971" + phone)));
        settle();
    }

    private String bookRide(String phone, String plate) throws InterruptedException {
        signIn(phone);
        // After the call, the car is read back as the first entry of the cars LiveData, and its id
        // goes into the ride.
        MainActivityViewModelCallCreateCarKt.callCreateCar(viewModel, new RequestCarCreate(1, 1, 1, 0, "A", plate, 1, 1, 0));
        settle();
        int carId = viewModel.getCarsLiveData().getValue().getCars().get(0).getCarId();

        // Cash, not scheduled, with service, service type and tariff 1, from Burj Khalifa to Gate
        // Building; coordinates are passed as strings.
        RequestCreateRide ride = new RequestCreateRide();
        ride.setService(1);
        ride.setServiceType(1);
        ride.setTariffId(1);
        ride.setCustomerCarId(carId);
        ride.setPaymentSource(Enums.PaymentType.CASH.getKey());
        ride.setScheduledRide(Enums.Schedule.SCHEDULE_NO.getKey());
        ride.setRideStartAddress("Burj Khalifa");
        ride.setRideStartLat("25.1972");
        ride.setRideStartLong("55.2744");
        ride.setRideEndAddress("Gate Building");
        ride.setRideEndLat("25.2134");
        ride.setRideEndLong("55.2820");
        viewModel.callCreateRide(ride);
        settle();
        return String.valueOf(viewModel.getCreateRideLiveData().getValue().getRideId());
    }

    private static void chauffeur(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void aCustomerBooksARideForTheirCarAndCancelsIt() throws Exception {
        String rideId = bookRide("507654323", "12345");
        // Creating the ride also records it as the view model's active ride.
        assertEquals(rideId, viewModel.getActiveRideId());

        viewModel.callRideDetail(rideId);
        settle();
        assertEquals("Burj Khalifa", viewModel.getRideDetails().getValue().getRideStartAddress());

        // Set before cancelling, so the back navigation the cancel posts goes to the map nav
        // host's event checked below.
        viewModel.setNavigateBackType(Enums.NavigateBackFrom.MAP_NAVIGATION);
        MainActivityViewModelCallCancelRideKt.callCancelRide(viewModel, new RequestRideCancel("Plans changed", Integer.valueOf(rideId)));
        settle();
        assertEquals(true, viewModel.getCancelRide().getValue());
        assertEquals(true, viewModel.getNavigateBackMapNavHost().getValue().getContentIfNotHandled());
    }

    @Test
    public void theChauffeursPositionArrivesOnTheRidesChannel() throws Exception {
        // Metadata is loaded before booking, then the test waits up to 10 s for the Pusher
        // connection to reach CONNECTED.
        viewModel.callMetaData();
        settle();
        String rideId = bookRide("507654324", "12346");
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.get_pusherConnectionState().getValue() != ConnectionState.CONNECTED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A further half second passes before the driver's calls begin.
        Thread.sleep(500);

        // The driver accepts the ride, then reports a position that should arrive as the ride
        // channel's payload.
        chauffeur("driver/rides/" + rideId + "/accept", "{}");
        chauffeur("driver/rides/" + rideId + "/location", "{\"lat\": 25.2001, \"long\": 55.2702}");
        end = System.currentTimeMillis() + 10_000;
        // The exact comparison works because the JSON "25.2001" and the Java literal parse to the
        // same double.
        while ((viewModel.getPusherChannelEventPayload().getValue() == null
                || viewModel.getPusherChannelEventPayload().getValue().getLat() != 25.2001) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Releases the Pusher resources before asserting; the LiveData still holds its last
        // payload.
        viewModel.clearPusherResources();
        assertEquals(25.2001, viewModel.getPusherChannelEventPayload().getValue().getLat(), 1e-6);
    }

    @Test
    public void theSupportChatChannelIsOpenedAndJoined() throws Exception {
        signIn("507654325");
        // Besides the token, the response carries the support channel's name.
        viewModel.callTwilioToken(new RequestGetTwilioToken("device-1", "android"));
        settle();
        String channelName = viewModel.getTwilioToken().getValue().getChannelName();

        AtomicReference<ChatClient> client = new AtomicReference<>();
        // Client creation is asynchronous: onSuccess stores the client, and the loop below waits
        // up to 10 s for it.
        ChatClient.create(RuntimeEnvironment.getApplication(), viewModel.getTwilioToken().getValue().getToken(),
                new ChatClient.Properties.Builder().createProperties(), new CallbackListener<ChatClient>() {
                    @Override
                    public void onSuccess(ChatClient created) { client.set(created); }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (client.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The same client is set on the view model and passed to createChannel.
        viewModel.setClient(client.get());
        viewModel.createChannel(channelName, client.get(), RuntimeEnvironment.getApplication(),
                Enums.ChatDataSource.SUPPORT_CHAT.getKey());
        end = System.currentTimeMillis() + 10_000;
        // Waits until a channel has been posted and the loader has turned off again.
        while ((viewModel.getTwilioChannel().getValue() == null || viewModel.getLoader().getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The channel must have the unique name the token call returned.
        assertEquals(channelName, viewModel.getTwilioChannel().getValue().getUniqueName());
        assertEquals(false, viewModel.getLoader().getValue());
    }
}
