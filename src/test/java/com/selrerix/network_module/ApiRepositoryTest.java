package com.selrerix.network_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.selrerix.network_module.models.request.RequestSendCode;
import com.selrerix.network_module.models.response.ResponseDocuments;
import com.selrerix.network_module.models.response.ResponseGeneral;
import com.selrerix.network_module.models.response.ResponseSendCode;
import com.selrerix.network_module.models.response.direction_api.DirectionResponse;
import com.selrerix.network_module.models.response.geo_coding_response.GeocodingResponse;
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail;
import com.selrerix.network_module.models.response.rides_response.ResponseRide;
import com.selrerix.network_module.models.response.rides_response.Ride;
import com.selrerix.network_module.models.response.geo_coding_response.GeocodingResult;
import com.selrerix.network_module.repository.ApiRepository;
import com.selrerix.network_module.repository.Error;
import com.selrerix.network_module.repository.Success;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;

/** The repository's calls against a local server that the three URL settings point at. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    private static final String[] SETTINGS = {"backend.url", "directions.url", "geocoding.url"};
    private final Map<String, String> saved = new HashMap<>();
    private HttpServer server;
    private int status = 200;
    private String reply = "{}";
    private String method, body;
    private URI uri;
    private Map<String, String> headers;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI();
            headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        String root = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String key : SETTINGS) saved.put(key, System.getProperty(key));
        System.setProperty("backend.url", root + "/api/v1/");
        System.setProperty("directions.url", root + "/directions/");
        System.setProperty("geocoding.url", root + "/geocode/");
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule.Companion.getNetworkModule().initialize(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("token_user", "t0k").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        saved.forEach((key, value) -> {
            if (value == null) System.clearProperty(key); else System.setProperty(key, value);
        });
    }

    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jsonBodyCallCarriesTheTokenAndParsesTheData() throws Exception {
        reply = "{\"message\":\"sent\",\"status_code\":200,\"data\":{\"otp\":\"1234\"},\"update_available\":1}";
        Object result = call((scope, c) -> ApiRepository.INSTANCE.callSendCodeApi(new RequestSendCode("500000001", "+971"), c));

        Response<ResponseGeneral<ResponseSendCode>> response = ((Success<Response<ResponseGeneral<ResponseSendCode>>>) result).getData();
        assertTrue(response.isSuccessful());
        assertEquals("1234", response.body().getData().getOtp());
        assertEquals(1, response.body().getUpdate());
        assertEquals("POST", method);
        assertEquals("/api/v1/user/sendcode", uri.getPath());
        assertEquals("{\"phone\":\"500000001\",\"code\":\"+971\"}", body);
        assertEquals("Bearer t0k", headers.get("authorization"));
        assertEquals("android", headers.get("x-device-type"));
    }

    @Test
    public void multipartUploadSendsTheRideIdAndTheFile() throws Exception {
        reply = "{\"message\":\"saved\",\"data\":{\"documents\":[\"/docs/1.jpg\"]}}";
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("documents[]", "id.jpg",
                RequestBody.create("JPEGDATA", MediaType.get("image/jpeg"))));
        Object result = call((scope, c) -> ApiRepository.INSTANCE.callUploadUserReceiverDocuments(7, parts, c));

        ResponseGeneral<?> general = (ResponseGeneral<?>) ((Response<?>) ((Success<?>) result).getData()).body();
        assertEquals(List.of("/docs/1.jpg"), ((ResponseDocuments) general.getData()).getDocuments());
        assertEquals("/api/v1/user/ride/upload-receiver-documents", uri.getPath());
        assertEquals("ride_id=7", uri.getQuery());
        assertTrue(headers.get("content-type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"documents[]\"; filename=\"id.jpg\""));
        assertTrue(body.contains("JPEGDATA"));
    }

    @Test
    public void googleJsonCallsSendTheirQueryAndParseTheAnswer() throws Exception {
        reply = "{\"routes\":[{\"overview_polyline\":{\"points\":\"_p~iF~ps|U\"},"
                + "\"legs\":[{\"duration\":{\"value\":600},\"duration_in_traffic\":{\"value\":720}}]}],\"status\":\"OK\"}";
        ArrayList<LatLng> stops = new ArrayList<>(List.of(new LatLng(2.0, 3.0)));
        DirectionResponse direction = call((scope, c) -> ApiRepository.INSTANCE.callDirectionApi(
                "k", new LatLng(1.5, 2.0), new LatLng(3.0, 4.25), stops, true, c));

        assertEquals("_p~iF~ps|U", direction.getRoutes().get(0).getOverview_polyline().getPoints());
        assertEquals(720L, direction.getRoutes().get(0).getLegs().get(0).getDuration_in_traffic().getValue());
        assertEquals("/directions/json", uri.getPath());
        // The "json?" path leaves an empty query before the first parameter.
        assertEquals("&key=k&origin=1.5,2.0&destination=3.0,4.25&waypoints=2.0,3.0&departure_time=now", uri.getQuery());
        assertNull(headers.get("authorization"));

        reply = "{\"results\":[{\"place_id\":\"p1\",\"formatted_address\":\"Road 1\",\"geometry\":{\"location\":"
                + "{\"lat\":25.2,\"lng\":55.3}},\"address_components\":[{\"short_name\":\"R1\",\"types\":[\"route\"]}]}]}";
        GeocodingResponse geocoding = call((scope, c) -> ApiRepository.INSTANCE.callReverseGeocodingApi("k", "25.2,55.3", c));
        GeocodingResult place = geocoding.getResults().get(0);
        assertEquals("p1", place.getPlaceId());
        assertEquals(55.3, place.getGeometry().getLocation().getLng(), 0.0);
        assertEquals("R1", place.getAddressComponents().get(0).getShortName());
        assertEquals("/geocode/json", uri.getPath());
        assertEquals("&latlng=25.2,55.3&key=k", uri.getQuery());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nextPageUrlReplacesTheBaseUrlAndRidesParse() throws Exception {
        reply = "{\"data\":{\"rides\":[{\"id\":9,\"status\":3,\"service\":{\"id\":1,\"title\":\"Hourly\"},"
                + "\"driver\":{\"first_name\":\"Sam\"},\"ride_multiple_stops\":[{\"lat\":\"1.5\",\"long\":\"2.5\"}],"
                + "\"ride_detail\":{\"receiver_phone_no\":4155550134}}],"
                + "\"next_page_url\":null}}";
        String next = "http://127.0.0.1:" + server.getAddress().getPort() + "/other/rides?page=2";
        Object result = call((scope, c) -> ApiRepository.INSTANCE.callGetUserRidesFromPaginationApi(next, c));

        ResponseRide page = ((Success<Response<ResponseGeneral<ResponseRide>>>) result).getData().body().getData();
        Ride ride = page.getRides().get(0);
        assertEquals(Integer.valueOf(9), ride.getId());
        assertEquals("Hourly", ride.getService().getTitle());
        assertEquals("Sam", ride.getDriverDetails().getFirstName());
        assertEquals("2.5", ride.getRideMultipleStops().get(0).getLong());
        assertNull(page.getNextPageUrl());
        assertEquals("/other/rides", uri.getPath());
        assertEquals("page=2&is_v2=true", uri.getQuery());
        // A receiver's ten-digit number is read, in the list and in the ride's detail.
        assertEquals(Long.valueOf(4155550134L), ride.getRideDetail().getReceiverPhoneNo());
        reply = "{\"data\":{\"id\":9,\"ride_detail\":{\"receiver_phone_no\":4155550134}}}";
        Object detail = call((scope, c) -> ApiRepository.INSTANCE.callRideDetailApi("9", c));
        assertEquals(Long.valueOf(4155550134L), ((Success<Response<ResponseGeneral<ResponseRideDetail>>>) detail).getData().body().getData().getRideDetail().getReceiverPhoneNo());
    }

    @Test
    public void errorStatusComesBackWithItsBody() throws Exception {
        status = 404;
        reply = "{\"message\":\"User not found\",\"status_code\":404,\"data\":null}";
        Object result = call((scope, c) -> ApiRepository.INSTANCE.callSendCodeApi(new RequestSendCode("1", null), c));

        Response<?> response = (Response<?>) ((Success<?>) result).getData();
        assertFalse(response.isSuccessful());
        ResponseGeneral<?> error = new Gson().fromJson(response.errorBody().string(), ResponseGeneral.class);
        assertEquals(404, error.getStatus_code());
        assertEquals("User not found", error.getMessage());
        // The Google calls are not wrapped: their error status is thrown.
        try {
            call((scope, c) -> ApiRepository.INSTANCE.callGeocodingApi("k", "p1", c));
            throw new AssertionError("no exception");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void connectionFailureBecomesAnError() throws Exception {
        server.stop(0);
        Object result = call((scope, c) -> ApiRepository.INSTANCE.callLogoutApi(c));

        assertTrue(((Error) result).getException() instanceof IOException);
    }
}
