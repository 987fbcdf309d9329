package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The backend stand-in answers meta and the sign-in sequence the app starts with. */
public class BackendServerTest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String base;

    @BeforeClass
    public static void start() {
        base = BackendServer.start();
    }

    @AfterClass
    public static void stop() {
        BackendServer.stop();
    }

    private static JsonObject call(String method, String path, String json, String token, String version) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        if (version != null) request.header("x-app-version", version);
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(response.code(), body.get("status_code").getAsInt());
            return body;
        }
    }

    @Test
    public void metaAndSignIn() throws Exception {
        JsonObject meta = call("GET", "user/meta", null, null, "4.8.3");
        assertEquals("Dubai", meta.getAsJsonObject("data").getAsJsonArray("bookable_cities").get(0).getAsString());
        assertEquals(0, meta.get("update_available").getAsInt());
        assertEquals(2, call("GET", "user/meta", null, null, "3.9.0").get("update_available").getAsInt());

        String phone = "{\"code\":\"+971\",\"phone\":\"501234567\"}";
        assertEquals(404, call("POST", "user/sendcode", phone, null, null).get("status_code").getAsInt());
        assertEquals(200, call("POST", "user/signup", "{\"code\":\"+971\",\"phone\":\"501234567\",\"first_name\":\"Sara\",\"last_name\":\"Ali\"}", null, null).get("status_code").getAsInt());
        assertEquals(200, call("POST", "user/resendcode", phone, null, null).get("status_code").getAsInt());
        String code = BackendServer.smsCode("+971501234567");
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals(422, call("POST", "user/verifycode", "{\"code\":\"+971\",\"phone\":\"501234567\",\"otp\":\"" + wrong + "\"}", null, null).get("status_code").getAsInt());
        String token = call("POST", "user/verifycode", "{\"code\":\"+971\",\"phone\":\"501234567\",\"otp\":\"" + code + "\"}", null, null)
                .getAsJsonObject("data").get("token").getAsString();

        assertEquals(401, call("GET", "user/getprofile", null, "not-a-token", null).get("status_code").getAsInt());
        JsonObject profile = call("GET", "user/getprofile", null, token, null).getAsJsonObject("data");
        assertEquals("Sara", profile.get("first_name").getAsString());
        assertEquals("+971", profile.get("country_code").getAsString());
        assertNotNull(profile.get("referral_code").getAsString());
        assertEquals(200, call("PATCH", "user/update-device-token", "{\"token\":\"fcm-1\"}", token, null).get("status_code").getAsInt());
        assertTrue(call("POST", "user/sendcode", phone, null, null).get("message").getAsString().contains("+971501234567"));
    }
}
