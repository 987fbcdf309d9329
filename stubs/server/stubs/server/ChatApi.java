/*
 * Backend stand-in (see BackendServer): the chat store that the chat client stand-in keeps its channels,
 * members and messages in, over HTTP under the REST base URL. The caller is named by the header
 * "Authorization: Bearer <token>" with a token from user/get-twilio-token (identity "customer-<id>"); the
 * chauffeur writes through DriverApi (identity "driver-<id>"). Answers are plain JSON (no ResponseGeneral
 * wrapper); an error is {"code": n, "message": text} with the same HTTP status.
 *   GET  chat/me                                        {"identity": ..}
 *   GET  chat/channels/{uniqueName}                     channel; 404 when there is none
 *   POST chat/channels   {"unique_name", "friendly_name", "type": "public"|"private"}   channel (201); 409 when taken
 *   POST chat/channels/{uniqueName}/members             the caller joins; channel
 *   GET  chat/channels/{uniqueName}/messages?count=N    the last N messages (all when N is absent), oldest first
 *   POST chat/channels/{uniqueName}/messages  {"body"}  message, written by the caller
 * channel = {"sid", "unique_name", "friendly_name", "type", "created_by", "members": [identity..], "messages_count"}
 * message = {"sid", "index", "author", "body", "date_created" (ISO-8601 UTC), "channel_unique_name"}
 * Only members read or write a channel. A ride's channel (its channel_name) admits only the ride's customer
 * and chauffeur; a support channel "support-customer-<id>" only that customer and "support".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.BackendServer.Req;
import static stubs.server.BackendServer.Reply;
import static stubs.server.BackendServer.raw;
import static stubs.server.BackendServer.state;

final class ChatApi {
    static final class Channel {
        String sid, uniqueName, friendlyName, type, createdBy;
        final Set<String> members = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("sid", sid);
            o.addProperty("unique_name", uniqueName);
            o.addProperty("friendly_name", friendlyName);
            o.addProperty("type", type);
            o.addProperty("created_by", createdBy);
            JsonArray m = new JsonArray();
            members.forEach(m::add);
            o.add("members", m);
            o.addProperty("messages_count", messages.size());
            return o;
        }
    }

    private ChatApi() {
    }

    static Reply handle(Req r) {
        String auth = r.header("Authorization");
        String identity = auth != null && auth.startsWith("Bearer ") ? state.chatTokens.get(auth.substring(7).trim()) : null;
        if (identity == null) return error(401, "The chat token is not valid");
        if (r.is("GET", "chat/me")) {
            JsonObject me = new JsonObject();
            me.addProperty("identity", identity);
            return raw(200, me);
        }
        if (r.is("POST", "chat/channels")) {
            String name = r.str("unique_name");
            if (name == null || name.isBlank()) return error(400, "unique_name is missing");
            if (state.channels.containsKey(name)) return error(409, "A channel with this unique name exists");
            if (!admits(name, identity)) return error(403, "Not allowed to create this channel");
            Channel c = create(name, identity);
            if (r.str("friendly_name") != null) c.friendlyName = r.str("friendly_name");
            if ("public".equals(r.str("type"))) c.type = "public";
            return raw(201, c.json());
        }
        if (!r.is(r.method, "chat/channels/([^/]+)(/members|/messages)?")) return error(404, "Not found");
        Channel c = state.channels.get(java.net.URLDecoder.decode(r.groups[0], java.nio.charset.StandardCharsets.UTF_8));
        if (c == null) return error(404, "No such channel");
        String part = r.groups[1] == null ? "" : r.groups[1];
        if (part.isEmpty() && r.method.equals("GET")) return raw(200, c.json());
        if (part.equals("/members") && r.method.equals("POST")) {
            if (!admits(c.uniqueName, identity)) return error(403, "Not allowed to join this channel");
            c.members.add(identity);
            return raw(200, c.json());
        }
        if (!c.members.contains(identity)) return error(403, "Join the channel first");
        if (part.equals("/messages") && r.method.equals("GET")) {
            Integer count = r.query.containsKey("count") ? BackendServer.parseIntOr(r.query.get("count"), 0) : null;
            int from = count == null ? 0 : Math.max(0, c.messages.size() - count);
            JsonArray out = new JsonArray();
            for (JsonObject m : c.messages.subList(from, c.messages.size())) out.add(m);
            return raw(200, out);
        }
        if (part.equals("/messages") && r.method.equals("POST")) {
            String body = r.str("body");
            if (body == null || body.isBlank()) return error(400, "The message is empty");
            return raw(201, post(c.uniqueName, identity, body));
        }
        return error(404, "Not found");
    }

    /** Adds a message (the author joins, the channel is made when needed) and returns it. */
    static JsonObject post(String uniqueName, String author, String body) {
        Channel c = state.channels.containsKey(uniqueName) ? state.channels.get(uniqueName) : create(uniqueName, author);
        c.members.add(author);
        JsonObject m = new JsonObject();
        m.addProperty("sid", "IM" + BackendServer.token(16));
        m.addProperty("index", c.messages.size());
        m.addProperty("author", author);
        m.addProperty("body", body);
        m.addProperty("date_created", Instant.now().toString());
        m.addProperty("channel_unique_name", uniqueName);
        c.messages.add(m);
        return m;
    }

    private static Channel create(String name, String identity) {
        Channel c = new Channel();
        c.sid = "CH" + BackendServer.token(16);
        c.uniqueName = name;
        c.friendlyName = name;
        c.type = "private";
        c.createdBy = identity;
        c.members.add(identity);
        state.channels.put(name, c);
        return c;
    }

    /** Who may be in a channel: a ride's customer and chauffeur, a support channel's customer and "support", anyone elsewhere. */
    private static boolean admits(String channel, String identity) {
        JsonObject ride = state.find(state.rides, "channel_name", channel);
        if (ride != null)
            return identity.equals("customer-" + ride.get("_owner").getAsInt())
                    || !ride.get("driver_id").isJsonNull() && identity.equals("driver-" + ride.get("driver_id").getAsInt());
        if (channel.startsWith("support-customer-")) return identity.equals("support") || identity.equals(channel.substring(8));
        return true;
    }

    private static Reply error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return raw(code, e);
    }
}
