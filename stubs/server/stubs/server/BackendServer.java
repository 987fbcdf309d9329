/*
 * Stand-in for the servers the app talks to, run on this machine: the REST backend (RetrofitAPI at
 * NetworkModule.getBaseUrl(), here start()'s URL), the Google Directions and Geocoding "json?" services and
 * the place search of the Places client stand-in (MapsApi), the Pusher socket service (PusherServer), the
 * chat store of the chat client stand-in (ChatApi) and the chauffeur's side of a ride (DriverApi). Everything is kept in memory; the fixed data (meta,
 * services, places, chauffeurs) comes from backend-data.json (stubs/server-data).
 *
 * Start: BackendServer.start() returns the REST base URL, e.g. http://127.0.0.1:PORT/api/v1/; stop() ends it.
 * From a shell (main() prints the URLs): mvn -B -q -o test-compile exec:java -Dexec.mainClass=stubs.server.BackendServer
 * -Dexec.classpathScope=test. The ports are free ones, or the system properties backend.port and backend.pusherPort.
 * Other URLs: directionsUrl(), geocodingUrl() (both end in "/", the app appends "json?"), pusherPort()
 * (ws://127.0.0.1:PORT/app/<app_key>), pusherAuthUrl() = base + "user/pusher-auth".
 * SMS outbox: smsCode(countryCode + phone) or GET /sms?phone=+971501234567 gives the last one-time code sent.
 * Settings (system properties or the static fields): backend.latestVersion (newest app version, an older
 * x-app-version gets update_available 1) and backend.minimumVersion (older gets 2, a forced update);
 * backend.whatsappSupport (meta's is_whatsapp_enabled: support goes to WhatsApp).
 *
 * Values that the app keeps in its Enums and this server agrees on: ride type 1 past, 2 active, 3 scheduled;
 * scheduled_ride 1 yes, 0 no; payment_source 1 card, 2 cash; is_wallet 1 on; wallet direction "credit" or
 * "debit"; stop is_updated 1 add, 2 edit, 3 delete; update_available 2 forces the update; the ride status
 * codes are those in Rides.STATUSES, and a cancelled ride has status 5.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    public static String latestVersion = System.getProperty("backend.latestVersion", "4.8.3");
    public static String minimumVersion = System.getProperty("backend.minimumVersion", "4.0.0");
    public static boolean whatsappSupport = Boolean.getBoolean("backend.whatsappSupport");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final String PREFIX = "/api/v1/";

    static JsonObject data;
    static State state;
    private static HttpServer http;
    private static PusherServer pusher;
    private static String root;

    private BackendServer() {
    }

    /** Starts the servers on free local ports with fresh state; returns the REST base URL. */
    public static synchronized String start() {
        if (http != null) return baseUrl();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            state = new State();
            pusher = new PusherServer(data.getAsJsonObject("meta").getAsJsonObject("android")
                    .getAsJsonObject("pusher_channel").get("app_key").getAsString());
            pusher.startAndWait();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 0)), 0);
            http.createContext("/", BackendServer::exchange);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            return baseUrl();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pusher.shutDown();
        http = null;
        pusher = null;
    }

    public static String baseUrl() {
        return root + PREFIX.substring(1);
    }

    public static String directionsUrl() {
        return root + "maps/api/directions/";
    }

    public static String geocodingUrl() {
        return root + "maps/api/geocode/";
    }

    public static String pusherAuthUrl() {
        return baseUrl() + "user/pusher-auth";
    }

    public static int pusherPort() {
        return pusher.getPort();
    }

    public static String pusherKey() {
        return pusher.appKey;
    }

    /** The last one-time code sent by SMS to this number (country code and phone, e.g. "+971501234567"). */
    public static String smsCode(String number) {
        synchronized (state) {
            return state.otps.get(number);
        }
    }

    /** The device token that the customer with this number last sent (PATCH user/update-device-token); null when none. */
    public static String deviceToken(String number) {
        synchronized (state) {
            for (JsonObject c : state.customers)
                if (number.equals(c.get("country_code").getAsString() + c.get("phone_no").getAsString()))
                    return c.has("_device_token") && !c.get("_device_token").isJsonNull() ? c.get("_device_token").getAsString() : null;
            return null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("REST " + start());
        System.out.println("Directions " + directionsUrl() + "  Geocoding " + geocodingUrl());
        System.out.println("Pusher ws://127.0.0.1:" + pusherPort() + "/app/" + pusherKey() + "  auth " + pusherAuthUrl());
        Thread.currentThread().join();
    }

    /** All in-memory state; every request runs under its lock. */
    static final class State {
        final Map<String, Integer> ids = new HashMap<>();
        final List<JsonObject> customers = new ArrayList<>();
        final Map<String, Integer> tokens = new HashMap<>();
        final Map<String, String> otps = new HashMap<>();
        final Map<String, Integer> sdkTokens = new HashMap<>();
        final Map<String, String> chatTokens = new HashMap<>();
        final List<JsonObject> cars = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> locations = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> rides = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();
        final Map<String, ChatApi.Channel> channels = new LinkedHashMap<>();
        final Map<String, String> chatPush = new HashMap<>();

        int nextId(String kind) {
            return ids.merge(kind, 1, Integer::sum);
        }

        JsonObject find(List<JsonObject> list, String key, Object value) {
            if (value == null) return null;
            for (JsonObject o : list) {
                JsonElement e = o.get(key);
                if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) return o;
            }
            return null;
        }

        /** The records of this customer (their "_owner" is the customer's id). */
        List<JsonObject> owned(List<JsonObject> list, JsonObject customer) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list) if (o.get("_owner").getAsInt() == customer.get("id").getAsInt()) out.add(o);
            return out;
        }

        /** The record with this key, when it belongs to this customer. */
        JsonObject mine(List<JsonObject> list, String key, Object value, JsonObject customer) {
            JsonObject o = find(list, key, value);
            return o != null && o.get("_owner").getAsInt() == customer.get("id").getAsInt() ? o : null;
        }

        /** Wallet balance: credits less debits of the customer's transactions. */
        double balance(JsonObject customer) {
            double sum = 0;
            for (JsonObject t : owned(transactions, customer))
                sum += (t.get("direction").getAsString().equals("credit") ? 1 : -1) * t.get("amount").getAsDouble();
            return sum;
        }

        /** A wallet transaction; direction is "credit" or "debit". */
        void walletEntry(JsonObject customer, String direction, double amount, String reason) {
            JsonObject t = new JsonObject();
            t.addProperty("id", nextId("transaction"));
            t.addProperty("_owner", customer.get("id").getAsInt());
            t.addProperty("created_at", now());
            t.addProperty("direction", direction);
            t.addProperty("currency", data.getAsJsonObject("meta").getAsJsonObject("configs").get("currency").getAsString());
            t.addProperty("amount", money(amount));
            t.addProperty("reason", reason);
            transactions.add(t);
        }

        /** Stores an uploaded file and gives the URL it is served at. */
        String saveFile(byte[] bytes) {
            files.add(bytes);
            return root + "files/" + files.size();
        }
    }

    /** One HTTP request, with what the handlers read from it. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        JsonObject customer;
        String[] groups;
        private JsonObject json;
        private Map<String, Multipart.Part> parts;

        Req(HttpExchange exchange, String path, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.body = body;
            parseForm(exchange.getRequestURI().getRawQuery(), query);
        }

        /** True when the method and the path (a regular expression) match; groups then holds its groups. */
        boolean is(String method, String pattern) {
            if (!this.method.equals(method)) return false;
            Matcher m = Pattern.compile(pattern).matcher(path);
            if (!m.matches()) return false;
            groups = new String[m.groupCount()];
            for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
            return true;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A body field (JSON or url-encoded form) or a multipart text field, else null. */
        String str(String key) {
            String type = String.valueOf(header("Content-Type"));
            if (type.startsWith("multipart/")) {
                Multipart.Part p = parts().get(key);
                return p == null ? null : p.text();
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseForm(new String(body, StandardCharsets.UTF_8), form);
                return form.get(key);
            }
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer integer(String key) {
            String s = str(key);
            if (s == null || s.isBlank()) return null;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Map<String, Multipart.Part> parts() {
            if (parts == null) parts = Multipart.parse(header("Content-Type"), body);
            return parts;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** What a handler answers: a status and a payload that the server wraps in ResponseGeneral. */
    static final class Reply {
        final int code;
        final String message;
        final Object data;
        boolean raw;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, message, data);
    }

    static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** A reply sent as it is, without the ResponseGeneral wrapper (Google, Pusher auth, chat). */
    static Reply raw(int code, Object body) {
        Reply r = new Reply(code, null, body);
        r.raw = true;
        return r;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String uriPath = ex.getRequestURI().getPath();
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            if (uriPath.startsWith("/files/")) {
                byte[] file;
                synchronized (state) {
                    int n = Integer.parseInt(uriPath.substring(7));
                    file = n >= 1 && n <= state.files.size() ? state.files.get(n - 1) : null;
                }
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            synchronized (state) {
                reply = route(ex, uriPath, body);
            }
        } catch (RuntimeException e) {
            reply = fail(500, "Server error: " + e);
        }
        JsonElement out;
        if (reply.raw) {
            out = GSON.toJsonTree(reply.data);
        } else {
            JsonObject general = new JsonObject();
            general.addProperty("message", reply.message);
            general.addProperty("status_code", reply.code);
            // The app's ResponseGeneral holds data as non-null, so a success without a payload carries {}.
            general.add("data", reply.data != null ? GSON.toJsonTree(reply.data) : reply.code == 200 ? new JsonObject() : JsonNull.INSTANCE);
            general.add("exception", JsonNull.INSTANCE);
            general.addProperty("update_available", updateAvailable(ex.getRequestHeaders().getFirst("x-app-version")));
            out = general;
        }
        send(ex, reply.code, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply route(HttpExchange ex, String uriPath, byte[] body) {
        if (uriPath.startsWith("/maps/api/")) return MapsApi.handle(new Req(ex, uriPath.substring(10), body));
        if (uriPath.equals("/sms")) {
            String phone = new Req(ex, "", body).query.get("phone");
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", state.otps.get(phone));
            return raw(sms.get("code").isJsonNull() ? 404 : 200, sms);
        }
        if (!uriPath.startsWith(PREFIX)) return fail(404, "Not found");
        Req r = new Req(ex, uriPath.substring(PREFIX.length()), body);
        if (r.path.startsWith("chat/")) return ChatApi.handle(r);
        if (r.path.startsWith("driver/")) return DriverApi.handle(r);
        if (r.path.startsWith("places/")) return MapsApi.places(r);
        Reply open = Account.open(r);
        if (open != null) return open;
        String auth = r.header("Authorization");
        Integer id = auth != null && auth.startsWith("Bearer ") ? state.tokens.get(auth.substring(7).trim()) : null;
        if (id == null) return fail(401, "Unauthenticated");
        r.customer = state.find(state.customers, "id", id);
        Reply reply = Account.user(r);
        if (reply == null) reply = Rides.handle(r);
        return reply != null ? reply : fail(404, "Not found: " + r.method + " " + r.path);
    }

    /** 0 when the app is current, 1 when a newer version exists, 2 when it is older than the minimum. */
    static int updateAvailable(String appVersion) {
        if (appVersion == null) return 0;
        if (compareVersions(appVersion, minimumVersion) < 0) return 2;
        return compareVersions(appVersion, latestVersion) < 0 ? 1 : 0;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i], 0) : 0, q = i < y.length ? parseIntOr(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parseIntOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A copy without the fields that only the server keeps (their names start with "_"). */
    static JsonObject visible(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue());
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(visible(o));
        return a;
    }

    /** The server's date-time text, in UTC. */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC));
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** multipart/form-data bodies: each part by its name, with its file name and bytes. */
    static final class Multipart {
        record Part(String name, String filename, byte[] bytes) {
            /** The text of a field part; a value that the app's JSON converter wrote as "12" loses its quotes. */
            String text() {
                String t = new String(bytes, StandardCharsets.UTF_8).trim();
                return t.length() > 1 && t.startsWith("\"") && t.endsWith("\"") ? t.substring(1, t.length() - 1) : t;
            }
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
            if (!b.find()) return parts;
            byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                if (name.find()) parts.put(name.group(1), new Part(name.group(1), file.find() ? file.group(1) : null, content));
                at = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
