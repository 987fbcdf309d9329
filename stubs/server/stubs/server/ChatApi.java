/*
 * Backend stand-in (see BackendServer): the chat store that the chat client stand-in (stubs/sdk/com/twilio/chat)
 * keeps its channels, members and messages in, over HTTP under the REST base URL. Answers are plain JSON objects
 * (no ResponseGeneral wrapper); an error is {"code": n, "message": text} with the same HTTP status.
 *   POST   chat/clients  {"token"}                       {"identity"} of a token from user/get-twilio-token
 *   POST   chat/push-registrations  {"identity", "token"} keeps the device token of an identity
 *   DELETE chat/push-registrations/{token}
 *   GET    chat/channels/{sid or unique name}            channel; 404 when there is none
 *   POST   chat/channels  {"unique_name", "type": "public"|"private"}   channel; 409 when the name is taken
 *   POST   chat/channels/{sid}/members  {"identity"}    the identity joins
 *   POST   chat/channels/{sid}/messages  {"author", "body"}   message; the author must be a member
 *   GET    chat/channels/{sid}/messages?last=N | ?after=I   {"messages": [..]} the last N, or those after index I, oldest first
 * channel = {"sid", "unique_name", "type", "members": [identity..], "last_message_index" (-1 when none)}
 * message = {"sid", "index", "author", "member_sid", "body", "date_updated" (ISO-8601 UTC)}
 * Identities are those the store gave out ("customer-<id>"), a ride's chauffeur ("driver-<id>", who writes
 * through DriverApi) and "support". A ride's channel (its channel_name) admits only the ride's customer and
 * chauffeur; a support channel "support-customer-<id>" only that customer and "support".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
        String sid, uniqueName, type;
        final Set<String> members = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("sid", sid);
            o.addProperty("unique_name", uniqueName);
            o.addProperty("type", type);
            JsonArray m = new JsonArray();
            members.forEach(m::add);
            o.add("members", m);
            o.addProperty("last_message_index", messages.size() - 1);
            return o;
        }
    }

    private ChatApi() {
    }

    static Reply handle(Req r) {
        if (r.is("POST", "chat/clients")) {
            String identity = state.chatTokens.get(String.valueOf(r.str("token")));
            if (identity == null) return error(401, "The chat token is not valid");
            JsonObject me = new JsonObject();
            me.addProperty("identity", identity);
            return raw(200, me);
        }
        if (r.is("POST", "chat/push-registrations")) {
            if (!known(r.str("identity")) || r.str("token") == null) return error(400, "identity and token are needed");
            state.chatPush.put(r.str("identity"), r.str("token"));
            return raw(200, new JsonObject());
        }
        if (r.is("DELETE", "chat/push-registrations/(.+)")) {
            state.chatPush.values().remove(URLDecoder.decode(r.groups[0], StandardCharsets.UTF_8));
            return raw(200, new JsonObject());
        }
        if (r.is("POST", "chat/channels")) {
            String name = r.str("unique_name");
            if (name == null || name.isBlank()) return error(400, "unique_name is missing");
            if (find(name) != null) return error(409, "A channel with this unique name exists");
            Channel c = create(name);
            if ("public".equals(r.str("type"))) c.type = "public";
            return raw(200, c.json());
        }
        if (!r.is(r.method, "chat/channels/([^/]+)(/members|/messages)?")) return error(404, "Not found");
        Channel c = find(URLDecoder.decode(r.groups[0], StandardCharsets.UTF_8));
        if (c == null) return error(404, "Channel not found");
        String part = r.groups[1] == null ? "" : r.groups[1];
        if (part.isEmpty() && r.method.equals("GET")) return raw(200, c.json());
        if (part.equals("/members") && r.method.equals("POST")) {
            String identity = r.str("identity");
            if (!known(identity) || !admits(c.uniqueName, identity)) return error(403, "Not allowed to join this channel");
            c.members.add(identity);
            return raw(200, c.json());
        }
        if (part.equals("/messages") && r.method.equals("GET")) {
            int from = 0;
            if (r.query.containsKey("last")) from = Math.max(0, c.messages.size() - BackendServer.parseIntOr(r.query.get("last"), 0));
            if (r.query.containsKey("after")) from = Math.max(0, (int) Double.parseDouble(r.query.get("after")) + 1);
            JsonArray list = new JsonArray();
            for (int i = from; i < c.messages.size(); i++) list.add(c.messages.get(i));
            JsonObject out = new JsonObject();
            out.add("messages", list);
            return raw(200, out);
        }
        if (part.equals("/messages") && r.method.equals("POST")) {
            String author = r.str("author"), body = r.str("body");
            if (author == null || !c.members.contains(author)) return error(403, "Join the channel first");
            if (body == null || body.isBlank()) return error(400, "The message is empty");
            return raw(200, post(c.uniqueName, author, body));
        }
        return error(404, "Not found");
    }

    /** Adds a message (the author joins, the channel is made when needed) and returns it. */
    static JsonObject post(String uniqueName, String author, String body) {
        Channel c = find(uniqueName) != null ? find(uniqueName) : create(uniqueName);
        c.members.add(author);
        JsonObject m = new JsonObject();
        m.addProperty("sid", "IM" + BackendServer.token(16));
        m.addProperty("index", c.messages.size());
        m.addProperty("author", author);
        m.addProperty("member_sid", author);
        m.addProperty("body", body);
        m.addProperty("date_updated", Instant.now().toString());
        c.messages.add(m);
        return m;
    }

    private static Channel find(String sidOrName) {
        for (Channel c : state.channels.values()) if (c.sid.equals(sidOrName) || c.uniqueName.equals(sidOrName)) return c;
        return null;
    }

    private static Channel create(String name) {
        Channel c = new Channel();
        c.sid = "CH" + BackendServer.token(16);
        c.uniqueName = name;
        c.type = "private";
        state.channels.put(name, c);
        return c;
    }

    private static boolean known(String identity) {
        return identity != null && (state.chatTokens.containsValue(identity) || identity.equals("support") || identity.matches("driver-\\d+"));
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
