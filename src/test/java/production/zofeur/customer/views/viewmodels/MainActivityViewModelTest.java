/*
 * Runs MainActivityViewModel under Robolectric against a JDK HttpServer on a free local port,
 * whose single handler answers every request with whatever the status and reply fields hold at
 * that moment. Each test sets those fields before a call and then uses settle, which waits for the
 * view model's coroutines to finish and drains the main looper, so values posted to LiveData can
 * be asserted. setUp puts the server's base URL in the backend.url system property, and tearDown
 * stops the server and clears that property. The cases cover meta data copied into Constants,
 * send-code refusals, unauthorised and failed card calls, a dead server, and one-shot navigation
 * events.
 */
package production.zofeur.customer.views.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelKt;
import com.selrerix.network_module.models.request.RequestSendCode;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import production.zofeur.customer.R;
import production.zofeur.customer.views.models.helper.Event;
import production.zofeur.customer.views.models.helper.NavigationModel;
import production.zofeur.customer.views.utils.Constants;
import production.zofeur.customer.views.utils.DisplayNotification;
import production.zofeur.customer.views.utils.Enums;

/** The view model's calls against a local server: what they post, and how server errors end. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelTest {
    private HttpServer server;
    /**
     * The handler reads status and reply on every request, so a test can change them between two
     * calls on the same view model.
     */
    private int status = 200;
    private String reply = "{}";
    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts with a fresh
     * view model and its own empty LiveData.
     */
    private final MainActivityViewModel viewModel = new MainActivityViewModel();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so each endpoint gets the same canned answer.
        server.createContext("/", exchange -> {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response body ends the exchange, and the client sees the complete reply.
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        // The URL is built after start(), so getPort returns the port the system actually bound.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the property keeps a stopped server's port from reaching the next test.
        System.clearProperty("backend.url");
    }

    /** Runs the main looper until every call of the view model has ended and posted its values. */
    private void settle() throws InterruptedException {
        // The children of the viewModelScope job are the calls that are still running.
        Job calls = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().get(Job.Key);
        long end = System.currentTimeMillis() + 10_000;
        // Polls until no child job is left, or for at most 10_000 ms. On a timeout it falls
        // through without failing, and the assertions catch the unfinished call. The 5 ms sleep
        // gives the network threads time to make progress.
        while (SequencesKt.any(calls.getChildren()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A last idle delivers values posted just before the final child job ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void metaIsPostedAndItsKeysGoWhereTheScreensReadThem() throws Exception {
        // The stop limit arrives as the string "3" but is asserted as the int 3 in Constants.
        reply = "{\"status_code\":200,\"data\":{\"android\":{\"direction_key\":\"dir-key\",\"geocoding_api_key\":\"geo-key\","
                + "\"pusher_channel\":{\"app_key\":\"push-key\",\"app_cluster\":\"eu\"}},"
                + "\"configs\":{\"destination-maximum-stops\":\"3\"},\"bookable_cities\":[\"Dubai\"]}}";
        viewModel.callMetaData();
        settle();

        assertEquals("dir-key", viewModel.getMetaLiveData().getValue().getAndroid().getDirectionKey());
        assertEquals("dir-key", Constants.INSTANCE.getDIRECTION_KEY());
        assertEquals("geo-key", Constants.INSTANCE.getGEO_CODING_API_KEY());
        assertEquals("push-key", Constants.INSTANCE.getPUSHER_ID());
        assertEquals(3, Constants.INSTANCE.getMAX_STOPS());
        assertEquals(List.of("Dubai"), Constants.INSTANCE.getBookableCities());
        assertEquals(false, viewModel.getLoader().getValue());
    }

    @Test
    public void aRefusedNumberShowsTheServersMessageAndOnlyAnUnknownOneOpensSignUp() throws Exception {
        // A 422 refusal must show the server's message and leave the sign-up navigation unset.
        status = 422;
        reply = "{\"message\":\"Enter a valid phone number\",\"status_code\":422}";
        MainActivityViewModelCallSendCodeKt.callSendCode(viewModel, new RequestSendCode("5000", "+971"));
        settle();
        assertNull(viewModel.getNavigateToSignUp().getValue());
        assertEquals("Enter a valid phone number", viewModel.getNotificationMessage().getValue().getMessage());

        // Only the 404 for an unknown number sets navigateToSignUp, and no send-code result is
        // posted.
        status = 404;
        reply = "{\"message\":\"Number not registered\",\"status_code\":404}";
        MainActivityViewModelCallSendCodeKt.callSendCode(viewModel, new RequestSendCode("500000009", "+971"));
        settle();
        assertEquals(true, viewModel.getNavigateToSignUp().getValue());
        assertNull(viewModel.getSendCodeLiveData().getValue());
        assertEquals("Number not registered", viewModel.getNotificationMessage().getValue().getMessage());
    }

    @Test
    public void unauthorisedReplyLogsOutAndOtherErrorsShowTheirMessage() throws Exception {
        // A 401 forces logout and posts no notification.
        status = 401;
        reply = "{\"message\":\"Unauthenticated\",\"status_code\":401}";
        viewModel.callGetCards();
        settle();
        assertEquals(true, viewModel.getForceLogoutLiveData().getValue());
        assertNull(viewModel.getNotificationMessage().getValue());

        // The view model is the same one, so forceLogout stays true from the first half; only the
        // notification is checked here.
        status = 422;
        reply = "{\"message\":\"Card expired\",\"status_code\":422}";
        viewModel.callGetCards();
        settle();
        assertEquals("Card expired", viewModel.getNotificationMessage().getValue().getMessage());
        assertEquals(DisplayNotification.STYLE.FAILURE, viewModel.getNotificationMessage().getValue().getStyle());
        assertNull(viewModel.getCardsList().getValue());
    }

    @Test
    public void lostConnectionShowsTheInternetMessage() throws Exception {
        // With the server stopped, the connection fails, which must produce the no-internet
        // message.
        server.stop(0);
        viewModel.callGetCards();
        settle();
        assertEquals("No internet connection. Please try again.", viewModel.getNotificationMessage().getValue().getMessage());
    }

    @Test
    public void aNavigationEventIsHandledOnce() {
        int action = R.id.action_loginFragment_to_signUpFragment;
        viewModel.setNavigateTo(new NavigationModel(action, null, null, null, Enums.NavigationType.ACTION));
        Event<NavigationModel> event = viewModel.getNavigateTo().getValue();
        assertEquals(action, event.getContentIfNotHandled().getId());
        // The second read of the same Event returns null, so the navigation runs only once.
        assertNull(event.getContentIfNotHandled());
    }
}
