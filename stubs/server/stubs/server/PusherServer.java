/*
 * Backend stand-in (see BackendServer): a Pusher-protocol socket server (protocol 7) on this machine, enough
 * for the real pusher-java-client: connection (ws://127.0.0.1:PORT/app/<app_key>), ping and pong, public and
 * private channels (a private subscription must carry the signature that the backend's user/pusher-auth
 * gave for this socket and channel), unsubscribe, and client events ("client-..."), which go to the other
 * members of the channel. The chauffeur's side (DriverApi) publishes its client-location events here.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class PusherServer extends WebSocketServer {
    private static volatile PusherServer current;
    final String appKey;
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final AtomicLong sockets = new AtomicLong();
    private final CountDownLatch started = new CountDownLatch(1);

    PusherServer(String appKey) {
        super(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.pusherPort", 0)));
        this.appKey = appKey;
        setReuseAddr(true);
        current = this;
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("Pusher stand-in did not start");
    }

    void shutDown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends the ride's client-location event (the chauffeur's position, the ride status, whether the route changed) on its channel. */
    static void publishRide(JsonObject ride, boolean routeUpdated) {
        PusherServer server = current;
        if (server != null)
            server.publish(ride.get("channel_name").getAsString(), "client-location", DriverApi.locationEvent(ride, routeUpdated).toString(), null);
    }

    void publish(String channel, String event, String data, WebSocket except) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        message.addProperty("channel", channel);
        message.addProperty("data", data);
        for (WebSocket member : channels.getOrDefault(channel, Set.of()))
            if (member != except && member.isOpen()) member.send(message.toString());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        // Only the path before any query is compared, so the protocol version and client
        // parameters are ignored here, whereas Pusher refuses a connection with an unsupported
        // protocol version.
        if (!path.split("\\?")[0].equals("/app/" + appKey)) {
            error(conn, 4001, "App key not in this app");
            conn.close(4001, "App key not in this app");
            return;
        }
        String socketId = (1000 + sockets.incrementAndGet()) + "." + (100000 + BackendServer.RANDOM.nextInt(900000));
        conn.setAttachment(socketId);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", 120);
        send(conn, "pusher:connection_established", null, data.toString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, "{}");
        } else if (event.equals("pusher:subscribe") || event.equals("pusher:unsubscribe")) {
            JsonObject data = message.get("data").isJsonObject() ? message.getAsJsonObject("data")
                    : JsonParser.parseString(message.get("data").getAsString()).getAsJsonObject();
            String channel = data.get("channel").getAsString();
            if (event.equals("pusher:unsubscribe")) {
                channels.getOrDefault(channel, Set.of()).remove(conn);
                return;
            }
            // Only private- channels need a signature here; a presence- channel is subscribed with
            // no signature and no member data, unlike Pusher, which requires authorization for
            // presence channels as well.
            if (channel.startsWith("private-")) {
                String expected = appKey + ":" + Account.sign(conn.getAttachment() + ":" + channel);
                if (!data.has("auth") || !expected.equals(data.get("auth").getAsString())) {
                    error(conn, 4009, "Invalid signature for " + channel);
                    return;
                }
            }
            channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(conn);
            send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
        } else if (event.startsWith("client-")) {
            String channel = message.has("channel") ? message.get("channel").getAsString() : "";
            // Client events on presence- channels are refused here, while Pusher accepts client
            // events on both private and presence channels.
            if (!channel.startsWith("private-") || !channels.getOrDefault(channel, Set.of()).contains(conn)) {
                error(conn, 4301, "Client events need a subscribed private channel");
                return;
            }
            String data = message.get("data").isJsonPrimitive() ? message.get("data").getAsString() : message.get("data").toString();
            publish(channel, event, data, conn);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Set<WebSocket> members : channels.values()) members.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    private static void send(WebSocket conn, String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data);
        conn.send(message.toString());
    }

    private static void error(WebSocket conn, int code, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", text);
        JsonObject message = new JsonObject();
        message.addProperty("event", "pusher:error");
        message.add("data", data);
        conn.send(message.toString());
    }
}
