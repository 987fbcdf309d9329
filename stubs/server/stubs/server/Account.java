/*
 * Backend stand-in (see BackendServer): the customer's account endpoints of RetrofitAPI. Sign-in by phone
 * and one-time code (the code goes to the SMS outbox, BackendServer.smsCode), sign-up with referral credit,
 * the social sign-in, profile and picture, meta, services, banners, car models, cars, payment cards (made
 * only from a payment-gateway token after an SDK session), wallet, saved and recent places, the chat token
 * and the Pusher channel authorisation.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.BackendServer.Req;
import static stubs.server.BackendServer.Reply;
import static stubs.server.BackendServer.array;
import static stubs.server.BackendServer.data;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.money;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.raw;
import static stubs.server.BackendServer.state;
import static stubs.server.BackendServer.visible;

final class Account {
    /** Signs Pusher channel authorisations; PusherServer checks them with the same secret. */
    static final String PUSHER_SECRET = BackendServer.token(16);

    private Account() {
    }

    /** Endpoints that need no token. */
    static Reply open(Req r) {
        if (r.is("GET", "user/meta")) {
            meta().getAsJsonObject("android").addProperty("is_whatsapp_enabled", BackendServer.whatsappSupport);
            return ok("Meta data", meta());
        }
        if (r.is("POST", "user/sendcode") || r.is("POST", "user/resendcode")) {
            String number = number(r.str("code"), r.str("phone"));
            if (number == null) return fail(422, "Enter a valid phone number");
            JsonObject customer = state.find(state.customers, "_number", number);
            if (customer == null) return fail(404, "No account with this number, please sign up");
            return sendCode(number);
        }
        if (r.is("POST", "user/signup")) return signUp(r.str("code"), r.str("phone"), r.str("first_name"),
                r.str("last_name"), r.str("email"), r.str("referral_code_used"), null);
        if (r.is("POST", "user/verifycode")) return verify(r);
        if (r.is("POST", "user/facebook-login")) {
            String social = r.str("access_token");
            if (social == null || social.isBlank()) return fail(422, "The access token is missing");
            JsonObject customer = state.find(state.customers, "_social_id", social);
            JsonObject body = new JsonObject();
            if (customer != null && customer.get("status").getAsInt() == 1) {
                body.addProperty("token", issueToken(customer));
                body.add("user", user(customer));
            } else {
                body.addProperty("token", "");
                JsonObject user = new JsonObject();
                user.addProperty("social_id", social);
                user.addProperty("social_type", "facebook");
                body.add("user", user);
            }
            return ok("Facebook login", body);
        }
        if (r.is("POST", "user/update-social-user")) {
            if (r.str("social_id") == null) return fail(422, "The social id is missing");
            return signUp(r.str("code"), r.str("phone"), r.str("first_name"), r.str("last_name"), r.str("email"),
                    r.str("referral_code_used"), r);
        }
        if (r.is("GET", "car/brand/(\\d+)/models")) {
            int brand = Integer.parseInt(r.groups[0]);
            if (state.find(list(meta(), "brands"), "id", brand) == null) return fail(404, "No such brand");
            JsonArray models = new JsonArray();
            for (JsonObject m : list(data, "car_models"))
                if (m.get("car_brand_id").getAsInt() == brand && m.get("status").getAsInt() == 1) models.add(m);
            JsonObject body = new JsonObject();
            body.add("models", models);
            return ok("Car models", body);
        }
        return null;
    }

    /** Endpoints of the signed-in customer (r.customer). */
    static Reply user(Req r) {
        JsonObject me = r.customer;
        if (r.is("GET", "user/getprofile")) return ok("Profile", profile(me));
        if (r.is("PATCH", "user/updateprofile")) {
            String email = r.str("email");
            if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return fail(422, "Enter a valid email address");
            for (String key : new String[]{"dob", "email", "first_name", "last_name", "gender"}) {
                JsonElement v = r.json().get(key);
                if (v != null && !v.isJsonNull()) me.add(key, v);
            }
            return ok("Profile updated", null);
        }
        if (r.is("POST", "user/updatepicture")) {
            BackendServer.Multipart.Part picture = r.parts().get("picture");
            if (picture == null || picture.bytes().length == 0) return fail(422, "The picture is missing");
            String url = state.saveFile(picture.bytes());
            me.addProperty("image", url);
            me.addProperty("picture", url);
            return ok("Picture updated", null);
        }
        if (r.is("GET", "user/logout")) {
            state.tokens.values().removeIf(id -> id == me.get("id").getAsInt());
            me.add("_device_token", JsonNull.INSTANCE);
            return ok("Logged out", null);
        }
        if (r.is("PATCH", "user/update-device-token")) {
            if (r.str("token") == null) return fail(422, "The token is missing");
            me.addProperty("_device_token", r.str("token"));
            return ok("Device token updated", null);
        }
        if (r.is("GET", "user/banners")) {
            JsonArray banners = new JsonArray();
            for (JsonObject b : list(data, "banners")) if (b.get("status").getAsInt() == 1) banners.add(b);
            return ok("Banners", banners);
        }
        if (r.is("GET", "user/get-services")) return ok("Services", data.get("services"));
        Reply cars = cars(r);
        if (cars != null) return cars;
        Reply cards = cards(r);
        if (cards != null) return cards;
        Reply places = places(r);
        if (places != null) return places;
        if (r.is("GET", "user/get-wallet-amount")) {
            JsonObject body = new JsonObject();
            body.addProperty("wallet_amount", money(state.balance(me)));
            return ok("Wallet", body);
        }
        if (r.is("GET", "user/get-wallet-transactions")) {
            List<JsonObject> list = state.owned(state.transactions, me);
            java.util.Collections.reverse(list);
            return ok("Wallet transactions", array(list));
        }
        if (r.is("POST", "user/get-twilio-token")) {
            if (r.str("device_id") == null) return fail(422, "The device id is missing");
            String token = BackendServer.token(16);
            state.chatTokens.put(token, "customer-" + me.get("id").getAsString());
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            body.addProperty("support_channel_name", "support-customer-" + me.get("id").getAsString());
            body.addProperty("support_identity", "support");
            return ok("Chat token", body);
        }
        if (r.is("POST", "user/pusher-auth")) {
            String socket = r.str("socket_id"), channel = r.str("channel_name");
            if (socket == null || channel == null) return BackendServer.raw(422, "socket_id and channel_name are needed");
            if (state.mine(state.rides, "channel_name", channel, me) == null) return raw(403, "Not your channel");
            JsonObject body = new JsonObject();
            body.addProperty("auth", BackendServer.pusherKey() + ":" + sign(socket + ":" + channel));
            return raw(200, body);
        }
        return null;
    }

    static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PUSHER_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The full number, e.g. "+971" and "0501234567" give "+971501234567"; null when either part is missing. */
    static String number(String code, String phone) {
        if (code == null || phone == null) return null;
        String c = code.replaceAll("[^0-9]", ""), p = phone.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return c.isEmpty() || p.length() < 7 ? null : "+" + c + p;
    }

    private static Reply sendCode(String number) {
        String code = String.format("%04d", BackendServer.RANDOM.nextInt(10000));
        state.otps.put(number, code);
        System.out.println("SMS to " + number + ": your code is " + code);
        JsonObject body = new JsonObject();
        body.add("otp", JsonNull.INSTANCE);
        return ok("A code was sent to " + number, body);
    }

    /** Sign-up, or with social (the update-social-user request) the link of a social account to the number. */
    private static Reply signUp(String code, String phone, String first, String last, String email, String referral, Req social) {
        String number = number(code, phone);
        if (number == null) return fail(422, "Enter a valid phone number");
        if (first == null || first.isBlank()) return fail(422, "Enter your first name");
        JsonObject customer = state.find(state.customers, "_number", number);
        if (customer != null && customer.get("status").getAsInt() == 1 && social == null)
            return fail(422, "This number is already registered, please sign in");
        JsonObject referrer = null;
        if (referral != null && !referral.isBlank()) {
            referrer = state.find(state.customers, "referral_code", referral.trim().toUpperCase());
            if (referrer == null || referrer == customer) return fail(422, "The referral code is not valid");
        }
        if (customer == null) {
            customer = new JsonObject();
            int id = state.nextId("customer");
            customer.addProperty("id", id);
            customer.addProperty("_number", number);
            customer.addProperty("country_code", "+" + code.replaceAll("[^0-9]", ""));
            customer.addProperty("phone_no", number.substring(customer.get("country_code").getAsString().length()));
            customer.addProperty("status", 0);
            String referralCode = (first.replaceAll("[^A-Za-z]", "") + "XXX").substring(0, 3).toUpperCase() + (1000 + id);
            customer.addProperty("referral_code", referralCode);
            customer.addProperty("referral_url", "https://rideapp.example/invite/" + referralCode);
            customer.add("image", JsonNull.INSTANCE);
            customer.add("picture", JsonNull.INSTANCE);
            customer.add("dob", JsonNull.INSTANCE);
            customer.add("gender", JsonNull.INSTANCE);
            state.customers.add(customer);
        }
        if (customer.get("status").getAsInt() == 0) {
            customer.addProperty("first_name", first.trim());
            customer.addProperty("last_name", last == null ? "" : last.trim());
            customer.addProperty("email", email);
            if (referrer != null) {
                customer.addProperty("_referred_by", referrer.get("id").getAsInt());
                customer.addProperty("invitee_promocode", referral.trim().toUpperCase());
            }
        }
        if (social != null) {
            customer.addProperty("_social_id", social.str("social_id"));
            customer.addProperty("_social_type", social.str("social_type"));
        }
        Reply sent = sendCode(number);
        if (social == null) return sent;
        JsonObject body = new JsonObject();
        body.add("otp", JsonNull.INSTANCE);
        body.addProperty("customer_id", customer.get("id").getAsString());
        return ok(sent.message, body);
    }

    private static Reply verify(Req r) {
        String number = number(r.str("code"), r.str("phone"));
        String otp = r.str("otp");
        if (number == null || otp == null || !otp.equals(state.otps.get(number))) return fail(422, "The code is not valid");
        state.otps.remove(number);
        JsonObject customer = state.find(state.customers, "_number", number);
        boolean first = customer.get("status").getAsInt() == 0;
        if (first) {
            customer.addProperty("status", 1);
            JsonElement by = customer.get("_referred_by");
            if (by != null) {
                JsonObject invite = meta().getAsJsonObject("configs").getAsJsonObject("invite_earn_config");
                state.walletEntry(customer, "credit", invite.get("invitee_amount").getAsDouble(), "Sign-up referral credit");
                state.walletEntry(state.find(state.customers, "id", by.getAsInt()), "credit",
                        invite.get("invitor_amount").getAsDouble(), "Referral credit for inviting " + customer.get("first_name").getAsString());
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("token", issueToken(customer));
        body.addProperty("action", first ? "signup" : "login");
        return ok("Verified", body);
    }

    private static String issueToken(JsonObject customer) {
        String token = BackendServer.token(24);
        state.tokens.put(token, customer.get("id").getAsInt());
        return token;
    }

    static JsonObject profile(JsonObject customer) {
        JsonObject p = visible(customer);
        p.addProperty("wallet_balance", money(state.balance(customer)));
        return p;
    }

    private static JsonObject user(JsonObject customer) {
        JsonObject u = new JsonObject();
        u.add("social_id", customer.get("_social_id"));
        u.add("social_type", customer.get("_social_type"));
        for (String key : new String[]{"first_name", "last_name", "email", "country_code", "phone_no"}) u.add(key, customer.get(key));
        return u;
    }

    static JsonObject meta() {
        return data.getAsJsonObject("meta");
    }

    static List<JsonObject> list(JsonObject from, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : from.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static Reply cars(Req r) {
        JsonObject me = r.customer;
        if (r.is("GET", "user/cars")) {
            JsonObject body = new JsonObject();
            body.add("cars", array(state.owned(state.cars, me)));
            return ok("Cars", body);
        }
        boolean create = r.is("POST", "user/cars/create");
        if (create || r.is("PATCH", "user/cars/update")) {
            JsonObject car = create ? new JsonObject() : state.mine(state.cars, "car_id", r.integer("car_id"), me);
            if (car == null) return fail(404, "No such car");
            JsonObject brand = state.find(list(meta(), "brands"), "id", r.integer("car_brand_id"));
            JsonObject model = state.find(list(data, "car_models"), "id", r.integer("car_model_id"));
            JsonObject color = state.find(list(meta(), "colors"), "id", r.integer("car_color_id"));
            if (brand == null || model == null || model.get("car_brand_id").getAsInt() != brand.get("id").getAsInt())
                return fail(422, "Choose the make and model of the car");
            if (color == null) return fail(422, "Choose the colour of the car");
            String plate = r.str("plate_number");
            if (plate == null || plate.isBlank()) return fail(422, "Enter the plate number");
            for (JsonObject other : state.owned(state.cars, me))
                if (other != car && plate.equalsIgnoreCase(other.get("plate_number").getAsString())
                        && String.valueOf(r.str("plate_code")).equalsIgnoreCase(String.valueOf(other.get("plate_code").isJsonNull() ? null : other.get("plate_code").getAsString())))
                    return fail(422, "This car is already saved");
            if (create) {
                car.addProperty("car_id", state.nextId("car"));
                car.addProperty("_owner", me.get("id").getAsInt());
                state.cars.add(car);
            }
            car.addProperty("car_brand_id", brand.get("id").getAsInt());
            car.addProperty("car_brand", brand.get("brand").getAsString());
            car.addProperty("car_model_id", model.get("id").getAsInt());
            car.addProperty("car_model", model.get("name").getAsString());
            car.addProperty("car_color_id", color.get("id").getAsInt());
            car.addProperty("car_color", color.get("name").getAsString());
            car.addProperty("plate_code", r.str("plate_code"));
            car.addProperty("plate_number", plate.trim());
            car.addProperty("plate_source", r.integer("plate_source"));
            car.addProperty("transmission_type", r.integer("transmission_type"));
            car.addProperty("insured", r.integer("insured"));
            car.addProperty("need_ride_insurance", r.integer("need_ride_insurance"));
            return ok(create ? "Car added" : "Car updated", null);
        }
        if (r.is("DELETE", "user/cars/delete")) {
            JsonObject car = state.mine(state.cars, "car_id", r.integer("car_id"), me);
            if (car == null) return fail(404, "No such car");
            for (JsonObject ride : state.owned(state.rides, me))
                if (ride.get("customer_car_id").getAsInt() == car.get("car_id").getAsInt() && Rides.isOpen(ride))
                    return fail(422, "This car has a ride in progress");
            state.cars.remove(car);
            return ok("Car deleted", null);
        }
        return null;
    }

    private static Reply cards(Req r) {
        JsonObject me = r.customer;
        if (r.is("GET", "user/payment_cards")) {
            JsonObject body = new JsonObject();
            body.add("cards", array(state.owned(state.cards, me)));
            return ok("Cards", body);
        }
        if (r.is("POST", "user/get-sdk-token")) {
            if (r.str("device_id") == null) return fail(422, "The device id is missing");
            String token = BackendServer.token(16);
            state.sdkTokens.put(token, me.get("id").getAsInt());
            return ok("SDK token", token);
        }
        if (r.is("POST", "user/payment_cards/create")) {
            String token = r.str("card_token"), last4 = r.str("last_four_digit");
            if (token == null || token.isBlank()) return fail(422, "The payment gateway gave no card token");
            if (!state.sdkTokens.containsValue(me.get("id").getAsInt())) return fail(422, "No payment session was started");
            if (last4 == null || !last4.matches("\\d{4}")) return fail(422, "The card number is not valid");
            if (state.find(state.cards, "_token", token) != null) return fail(422, "This card is already saved");
            state.sdkTokens.values().remove(me.get("id").getAsInt());
            JsonObject card = new JsonObject();
            card.addProperty("id", state.nextId("card"));
            card.addProperty("_owner", me.get("id").getAsInt());
            card.addProperty("_token", token);
            card.addProperty("customer_id", me.get("id").getAsInt());
            card.addProperty("card_type", r.str("card_type"));
            card.addProperty("expiry_date", r.str("expiry_date"));
            card.addProperty("last_four_digit", last4);
            card.addProperty("status", 1);
            state.cards.add(card);
            return ok("Card added", null);
        }
        if (r.is("DELETE", "user/payment_cards/delete")) {
            JsonObject card = state.mine(state.cards, "id", r.integer("card_id"), me);
            if (card == null) return fail(404, "No such card");
            for (JsonObject ride : state.owned(state.rides, me))
                if (!ride.get("customer_card_id").isJsonNull() && ride.get("customer_card_id").getAsInt() == card.get("id").getAsInt() && Rides.isOpen(ride))
                    return fail(422, "This card pays for a ride in progress");
            state.cards.remove(card);
            return ok("Card deleted", null);
        }
        return null;
    }

    private static Reply places(Req r) {
        JsonObject me = r.customer;
        if (r.is("GET", "user/locations")) {
            JsonArray recent = new JsonArray();
            List<String> seen = new ArrayList<>();
            List<JsonObject> rides = state.owned(state.rides, me);
            for (int i = rides.size() - 1; i >= 0 && recent.size() < 5; i--) {
                JsonObject ride = rides.get(i);
                String address = ride.get("ride_end_address").getAsString();
                if (seen.contains(address)) continue;
                seen.add(address);
                JsonObject place = new JsonObject();
                place.addProperty("id", ride.get("id").getAsInt());
                place.addProperty("full_address", address);
                place.add("lat", ride.get("ride_end_lat"));
                place.add("long", ride.get("ride_end_long"));
                place.add("short_address", ride.get("_end_short"));
                place.add("ride_city_name", ride.get("_end_city"));
                recent.add(place);
            }
            JsonObject body = new JsonObject();
            body.add("recent_locations", recent);
            body.add("customer_locations", array(state.owned(state.locations, me)));
            return ok("Locations", body);
        }
        boolean add = r.is("POST", "user/locations/add");
        if (add || r.is("PATCH", "user/locations/update")) {
            JsonObject place = add ? new JsonObject() : state.mine(state.locations, "id", r.integer("location_id"), me);
            if (place == null) return fail(404, "No such place");
            String title = r.str("location_title"), address = r.str("full_address");
            if (title == null || title.isBlank() || address == null || address.isBlank()) return fail(422, "Enter the name and address of the place");
            if (!MapsApi.isCoordinate(r.str("lat"), r.str("long"))) return fail(422, "The place has no position");
            String city = r.str("city_name");
            Integer cityId = r.integer("city_id");
            for (JsonObject country : list(meta(), "country"))
                for (JsonObject c : list(country, "cities"))
                    if (c.get("name").getAsString().equalsIgnoreCase(String.valueOf(city)) && cityId == null) cityId = c.get("id").getAsInt();
            if (add) {
                place.addProperty("id", state.nextId("location"));
                place.addProperty("_owner", me.get("id").getAsInt());
                place.addProperty("customer_id", me.get("id").getAsInt());
                place.addProperty("status", 1);
                state.locations.add(place);
            }
            place.addProperty("location_title", title.trim());
            place.addProperty("full_address", address.trim());
            place.addProperty("short_address", r.str("address_shortname") != null ? r.str("address_shortname") : address.split(",")[0].trim());
            place.addProperty("location_type", r.integer("location_type"));
            place.addProperty("lat", r.str("lat"));
            place.addProperty("long", r.str("long"));
            place.addProperty("city_id", cityId);
            place.addProperty("country_id", r.integer("country_id") != null ? r.integer("country_id") : 1);
            place.addProperty("city_name", city);
            return ok(add ? "Place saved" : "Place updated", null);
        }
        if (r.is("DELETE", "user/locations/delete")) {
            JsonObject place = state.mine(state.locations, "id", r.integer("location_id"), me);
            if (place == null) return fail(404, "No such place");
            state.locations.remove(place);
            return ok("Place deleted", null);
        }
        return null;
    }
}
