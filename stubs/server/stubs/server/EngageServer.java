/*
 * Stand-in, on this machine, for the push service that the app's PushLib calls (its federated endpoints):
 * POST /federated/content/v2/token gives a client an access token, POST /federated/outbound/v2/pushlib takes a
 * content push for a B-Number, GET /federated/outbound/v2/contentprovider lists the content providers of a
 * service provider. Everything is kept in memory; the one client is that of the app's
 * src/main/assets/pushlib-config.json (id, secret, service provider), whose service provider has one content provider.
 *
 * Start: EngageServer.start() returns the base URL (e.g. http://127.0.0.1:PORT/), which the app takes from the
 * system property engage.url; stop() ends it. pushes(bNumber) lists the content pushed for a number.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * A single HttpServer on a loopback port picked by the system sends every /federated/ request to
 * exchange, which answers each one with a JSON envelope of response, message, errorCode and a
 * fresh requestId. Tokens from the token call are kept with their issue time and are accepted as
 * Bearer headers for one hour. Accepted pushes gain the two query UUIDs and go into a shared list
 * that pushes() filters. start() reuses a server that is already running, and stop() discards its
 * tokens and pushes.
 */
public final class EngageServer {
    static final String CLIENT_ID = "zofeur-customer-android";
    static final String CLIENT_SECRET = "zofeur-customer-push";
    static final String SERVICE_PROVIDER = "6f1c2b9e-4d3a-4e7b-9a51-0c8d2f3e7a10";
    static final String CONTENT_PROVIDER = "0b7e4d52-8c1f-4a36-b2d9-5e6f7a8b9c01";
    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000;

    /** access token to the time it was issued */
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final List<JsonObject> pushes = new ArrayList<>();
    private static HttpServer http;

    private EngageServer() {
    }

    public static synchronized String start() {
        if (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("push service stand-in did not start", e);
            }
            http.createContext("/federated/", EngageServer::exchange);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
        }
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        tokens.clear();
        synchronized (pushes) {
            pushes.clear();
        }
    }

    /** The content pushes accepted for this B-Number, oldest first, each as the request body it came with. */
    public static List<JsonObject> pushes(String bNumber) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (pushes) {
            for (JsonObject push : pushes) if (bNumber.equals(push.get("bNumber").getAsString())) found.add(push);
        }
        return found;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        JsonObject reply;
        int code;
        try {
            if (method.equals("POST") && path.equals("/federated/content/v2/token")) {
                JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!"mobilepush".equals(ex.getRequestHeaders().getFirst("X-Federated-Purpose"))
                        || !CLIENT_ID.equals(string(body, "clientId")) || !CLIENT_SECRET.equals(string(body, "clientSecret"))) {
                    code = 401;
                    reply = reply(null, "Invalid client credentials", 401);
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, System.currentTimeMillis());
                    code = 200;
                    reply = reply(null, "OK", 0);
                    reply.addProperty("accessToken", token);
                }
            } else if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                reply = reply(null, "Token is invalid", 401);
            } else if (method.equals("POST") && path.equals("/federated/outbound/v2/pushlib")) {
                JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                String provider = query(ex, "contentProviderUuid");
                JsonArray aNumbers = body.has("aNumbers") ? body.getAsJsonArray("aNumbers") : new JsonArray();
                if (string(body, "bNumber") == null || aNumbers.isEmpty()) {
                    code = 400;
                    reply = reply(null, "bNumber and aNumbers are required", 400);
                } else if (provider != null && !provider.equals(CONTENT_PROVIDER)) {
                    code = 404;
                    reply = reply(null, "Unknown content provider", 404);
                } else {
                    body.addProperty("programContentUuid", query(ex, "programContentUuid"));
                    body.addProperty("contentProviderUuid", provider);
                    synchronized (pushes) {
                        pushes.add(body);
                    }
                    code = 200;
                    reply = reply(new JsonPrimitive("Content pushed"), "OK", 0);
                }
            } else if (method.equals("GET") && path.equals("/federated/outbound/v2/contentprovider")) {
                JsonArray list = new JsonArray();
                if (SERVICE_PROVIDER.equals(query(ex, "serviceProviderUuid"))) {
                    JsonObject provider = new JsonObject();
                    provider.addProperty("contentProviderUuid", CONTENT_PROVIDER);
                    provider.addProperty("preferredContentUuid", "");
                    provider.addProperty("contentProviderName", "Zofeur chauffeur");
                    provider.addProperty("preferredContentName", "");
                    provider.addProperty("isPreferredContentSet", false);
                    list.add(provider);
                }
                code = 200;
                reply = reply(list, "OK", 0);
            } else {
                code = 404;
                reply = reply(null, "Not found", 404);
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = reply(null, "Malformed request: " + e.getMessage(), 400);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static boolean authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) return false;
        Long issued = tokens.get(header.substring("Bearer ".length()));
        return issued != null && System.currentTimeMillis() - issued < TOKEN_LIFETIME_MS;
    }

    private static JsonObject reply(JsonElement response, String message, int errorCode) {
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        reply.addProperty("message", message);
        reply.addProperty("errorCode", errorCode);
        reply.addProperty("requestId", UUID.randomUUID().toString());
        return reply;
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String query(HttpExchange ex, String key) {
        String raw = ex.getRequestURI().getQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) return pair.substring(eq + 1);
        }
        return null;
    }
}
