package production.zofeur.customer.views.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import com.selrerix.network_module.models.request.RequestCarCreate;
import com.selrerix.network_module.models.request.RequestCreateRide;
import com.selrerix.network_module.models.request.RequestRideCancel;
import com.selrerix.network_module.models.request.RequestSignUp;
import com.selrerix.network_module.models.request.RequestVerifyCode;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import production.zofeur.customer.R;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import stubs.server.BackendServer;

/**
 * Sign-up, sign-in with the texted code, the home data, and booking and cancelling a ride, through the view
 * model against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelJobsTest {
    private final MainActivityViewModel viewModel = new MainActivityViewModel();

    @BeforeClass
    public static void startBackend() {
        System.setProperty("backend.url", BackendServer.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
        System.clearProperty("backend.url");
    }

    private void settle() throws InterruptedException {
        Job calls = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().get(Job.Key);
        long end = System.currentTimeMillis() + 10_000;
        while (SequencesKt.any(calls.getChildren()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewCustomerSignsUpEntersTheCodeAndGoesHome() throws Exception {
        viewModel.callSignUp(new RequestSignUp("+971", "Sara", "Khan", "507654321", null, "sara@example.com"));
        settle();
        assertFalse(viewModel.getSendCodeLiveData().getValue() == null);

        String otp = BackendServer.smsCode("+971507654321");
        MainActivityViewModelCallVerifyCodeKt.callVerifyCode(viewModel, new RequestVerifyCode("507654321", "+971", otp));
        settle();

        assertFalse(TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.getKey()).isEmpty());
        assertEquals("Sara", viewModel.getProfileLiveData().getValue().getFirstName());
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
        assertEquals(0, viewModel.getUserRideActive().getValue().getRides().size());
        assertEquals(null, viewModel.getNotificationMessage().getValue());
    }

    private void signIn(String phone) throws InterruptedException {
        viewModel.callSignUp(new RequestSignUp("+971", "Noor", "Aziz", phone, null, phone + "@example.com"));
        settle();
        MainActivityViewModelCallVerifyCodeKt.callVerifyCode(viewModel,
                new RequestVerifyCode(phone, "+971", BackendServer.smsCode("+971" + phone)));
        settle();
    }

    @Test
    public void aCustomerBooksARideForTheirCarAndCancelsIt() throws Exception {
        signIn("507654323");
        MainActivityViewModelCallCreateCarKt.callCreateCar(viewModel, new RequestCarCreate(1, 1, 1, 0, "A", "12345", 1, 1, 0));
        settle();
        int carId = viewModel.getCarsLiveData().getValue().getCars().get(0).getCarId();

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
        String rideId = String.valueOf(viewModel.getCreateRideLiveData().getValue().getRideId());
        assertEquals(rideId, viewModel.getActiveRideId());

        viewModel.callRideDetail(rideId);
        settle();
        assertEquals("Burj Khalifa", viewModel.getRideDetails().getValue().getRideStartAddress());

        viewModel.setNavigateBackType(Enums.NavigateBackFrom.MAP_NAVIGATION);
        MainActivityViewModelCallCancelRideKt.callCancelRide(viewModel, new RequestRideCancel("Plans changed", Integer.valueOf(rideId)));
        settle();
        assertEquals(true, viewModel.getCancelRide().getValue());
        assertEquals(true, viewModel.getNavigateBackMapNavHost().getValue().getContentIfNotHandled());
    }
}
