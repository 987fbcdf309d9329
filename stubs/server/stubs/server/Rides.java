/*
 * Backend stand-in (see BackendServer): the customer's ride endpoints of RetrofitAPI. Create (now or
 * scheduled), re-create, cancel with its fee, detail, lists by type with paging, rating, tip, promo codes,
 * stop and drop-off changes, the route polyline, receiver details and documents, car images, and the fare,
 * computed from the service's tariff and surge pricing when the chauffeur ends the ride (DriverApi).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubs.server.Account.list;
import static stubs.server.Account.meta;
import static stubs.server.BackendServer.Req;
import static stubs.server.BackendServer.Reply;
import static stubs.server.BackendServer.data;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.money;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.state;
import static stubs.server.BackendServer.visible;

final class Rides {
    /** Ride status codes (notification_status, the app's RideStatusCodes) in the order a ride goes through them. */
    static final List<String> STATUSES = Arrays.asList("pending", "driver_accepted", "personal-driver-assigned",
            "schedule-ride-start", "driver-on-way", "driver-arrived", "driver-start-ride", "driver-end-ride",
            "driver-completed-ride", "driver-cancelled-ride", "driver-not-found", "customer-cancel-ride", "payment-status-failed");
    /** The numeric status of each code; every cancelled ride is 5 (the app's RideStatus.CANCELLED). */
    private static final int[] STATUS_NUMBERS = {1, 2, 3, 4, 6, 7, 8, 9, 10, 5, 11, 5, 12};
    /** The app's RideType keys. */
    static final int PAST = 1, ACTIVE = 2, SCHEDULED = 3;
    static final int PAGE_SIZE = 10;
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ride-timeout");
        t.setDaemon(true);
        return t;
    });
    private static final List<String> CLOSED = Arrays.asList("driver-completed-ride", "driver-cancelled-ride",
            "driver-not-found", "customer-cancel-ride", "payment-status-failed");

    private Rides() {
    }

    static Reply handle(Req r) {
        JsonObject me = r.customer;
        if (r.is("POST", "user/ride/create")) return create(r);
        if (r.is("POST", "user/ride/verify-promo-code")) {
            JsonObject promo = promo(me, r.str("code"), null);
            if (promo == null) return fail(422, "This promo code is not valid");
            JsonObject body = new JsonObject();
            body.add("amount", promo.get("amount"));
            body.add("promo_code_id", promo.get("id"));
            body.add("code", promo.get("code"));
            return ok("Promo code applied", body);
        }
        if (r.is("GET", "user/ride")) {
            int type = BackendServer.parseIntOr(String.valueOf(r.query.get("type")), ACTIVE);
            int page = Math.max(1, BackendServer.parseIntOr(String.valueOf(r.query.getOrDefault("page", "1")), 1));
            List<JsonObject> rides = new ArrayList<>();
            for (JsonObject ride : state.owned(state.rides, me)) if (type(ride) == type) rides.add(ride);
            rides.sort((a, b) -> type == SCHEDULED ? Long.compare(a.get("scheduled_datetime").getAsLong(), b.get("scheduled_datetime").getAsLong())
                    : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rides.size(), page * PAGE_SIZE); i++) items.add(listItem(rides.get(i)));
            JsonObject body = new JsonObject();
            body.add("rides", items);
            body.addProperty("next_page_url", rides.size() > page * PAGE_SIZE
                    ? BackendServer.baseUrl() + "user/ride?type=" + type + "&page=" + (page + 1) : null);
            return ok("Rides", body);
        }
        if (r.is("GET", "user/ride/detail/(\\d+)")) {
            JsonObject ride = state.mine(state.rides, "id", r.groups[0], me);
            return ride == null ? fail(404, "No such ride") : ok("Ride detail", detail(ride));
        }
        if (r.is("GET", "user/ride/car-images/(\\d+)")) {
            JsonObject ride = state.mine(state.rides, "id", r.groups[0], me);
            return ride == null ? fail(404, "No such ride") : ok("Car images", ride.getAsJsonObject("_car_images"));
        }
        JsonObject ride = state.mine(state.rides, "id", r.str("ride_id") != null ? r.integer("ride_id") : r.query.get("ride_id"), me);
        if (ride == null) return r.path.startsWith("user/ride/") ? fail(404, "No such ride") : null;
        String status = ride.get("notification_status").getAsString();
        if (r.is("POST", "user/ride/re-create")) {
            if (!status.equals("driver-not-found")) return fail(422, "This ride is still on");
            setStatus(ride, "pending");
            ride.add("driver", JsonNull.INSTANCE);
            ride.add("driver_id", JsonNull.INSTANCE);
            return created(ride);
        }
        if (r.is("POST", "user/ride/cancel")) {
            boolean unassigned = status.equals("driver-not-found");
            if (!unassigned && (!isOpen(ride) || STATUSES.indexOf(status) >= STATUSES.indexOf("driver-start-ride") && !status.equals("schedule-ride-start")))
                return fail(422, "This ride can no longer be cancelled");
            double fee = cancellationFee(ride);
            JsonObject detail = ride.getAsJsonObject("ride_detail");
            detail.addProperty("cancellation_charges", money(fee));
            detail.addProperty("cancellation_charged_wallet", money(fee));
            if (fee > 0) state.walletEntry(me, "debit", fee, "Cancellation fee, ride #" + ride.get("id").getAsInt());
            ride.addProperty("cancellation_reason", r.str("cancel_reason"));
            ride.addProperty("cancellation_time", BackendServer.now());
            setStatus(ride, "customer-cancel-ride");
            PusherServer.publishRide(ride, false);
            return ok(fee > 0 ? "Ride cancelled, a fee of " + money(fee) + " was charged" : "Ride cancelled", null);
        }
        if (r.is("PATCH", "user/ride/rating")) {
            Integer rating = r.integer("rating");
            if (!status.equals("driver-completed-ride") && !status.equals("driver-end-ride")) return fail(422, "The ride has not ended");
            if (rating == null || rating < 1 || rating > 5) return fail(422, "Give one to five stars");
            ride.addProperty("customer_rating", rating);
            ride.addProperty("customer_rating_notes", r.str("customer_notes"));
            return ok("Thanks for rating", null);
        }
        if (r.is("POST", "user/ride/add-tip")) {
            Integer amount = r.integer("amount");
            if (!status.equals("driver-completed-ride") && !status.equals("driver-end-ride")) return fail(422, "The ride has not ended");
            if (amount == null || amount <= 0) return fail(422, "Enter a tip amount");
            JsonObject fare = ride.getAsJsonObject("ride_fare_detail");
            fare.addProperty("tip_fee", money(fare.get("tip_fee").getAsDouble() + amount));
            ride.addProperty("total", money(ride.get("total").getAsDouble() + amount));
            ride.addProperty("total_with_wallet", money(ride.get("total_with_wallet").getAsDouble() + amount));
            ride.addProperty("cc_amount", money(ride.get("cc_amount").getAsDouble() + amount));
            return ok("Thanks for the tip", null);
        }
        if (r.is("POST", "user/ride/update-polyline")) {
            JsonArray routes = new JsonArray();
            for (Map.Entry<String, BackendServer.Multipart.Part> p : r.parts().entrySet())
                if (p.getKey().startsWith("polyline_data")) routes.add(p.getValue().text());
            if (routes.isEmpty()) return fail(422, "The route is missing");
            ride.add("route_history", routes);
            return ok("Route saved", null);
        }
        if (r.is("POST", "user/ride/update-ride-location")) return updateLocation(r, ride);
        if (r.is("POST", "user/ride/add-car-receiver-details")) {
            String name = r.str("receiver_fullname"), phone = r.str("receiver_phone_no");
            if (name == null || name.isBlank() || phone == null || !phone.replaceAll("\\D", "").matches("\\d{7,10}"))
                return fail(422, "Enter the receiver's name and phone number");
            JsonObject detail = ride.getAsJsonObject("ride_detail");
            detail.addProperty("receiver_fullname", name.trim());
            detail.addProperty("receiver_country_code", r.str("receiver_country_code"));
            detail.addProperty("receiver_phone_no", Long.parseLong(phone.replaceAll("\\D", "")));
            return ok("Receiver saved", null);
        }
        boolean upload = r.is("POST", "user/ride/upload-receiver-documents");
        if (upload || r.is("POST", "user/ride/update-receiver-documents")) {
            JsonArray docs = ride.getAsJsonArray("ride_receiver_documents");
            if (!upload) {
                List<String> keep = new ArrayList<>();
                for (Map.Entry<String, BackendServer.Multipart.Part> p : r.parts().entrySet())
                    if (p.getKey().startsWith("doc_ids")) keep.add(p.getValue().text());
                JsonArray kept = new JsonArray();
                for (JsonElement d : docs) if (keep.contains(d.getAsJsonObject().get("id").getAsString())) kept.add(d);
                docs = kept;
                ride.add("ride_receiver_documents", docs);
            }
            int added = 0;
            for (Map.Entry<String, BackendServer.Multipart.Part> p : r.parts().entrySet()) {
                if (!p.getKey().startsWith("documents") || p.getValue().filename() == null) continue;
                JsonObject doc = new JsonObject();
                doc.addProperty("id", state.nextId("document"));
                doc.addProperty("ride_id", ride.get("id").getAsInt());
                doc.addProperty("doc_path", state.saveFile(p.getValue().bytes()));
                docs.add(doc);
                added++;
            }
            if (upload && added == 0) return fail(422, "No document was attached");
            JsonArray paths = new JsonArray();
            for (JsonElement d : docs) paths.add(d.getAsJsonObject().get("doc_path"));
            JsonObject body = new JsonObject();
            body.add("documents", paths);
            return ok("Documents saved", body);
        }
        return null;
    }

    static boolean isOpen(JsonObject ride) {
        return !CLOSED.contains(ride.get("notification_status").getAsString());
    }

    /** PAST, SCHEDULED (a scheduled ride not yet under way) or ACTIVE. */
    static int type(JsonObject ride) {
        String status = ride.get("notification_status").getAsString();
        if (!isOpen(ride)) return PAST;
        boolean waiting = Arrays.asList("pending", "driver_accepted", "personal-driver-assigned").contains(status);
        return ride.get("scheduled_ride").getAsInt() == 1 && waiting ? SCHEDULED : ACTIVE;
    }

    static void setStatus(JsonObject ride, String status) {
        ride.addProperty("notification_status", status);
        ride.addProperty("status", STATUS_NUMBERS[STATUSES.indexOf(status)]);
        String name = status.replaceFirst("^driver[-_]", "").replace("-ride", "").replace('-', ' ').replace('_', ' ');
        ride.addProperty("status_name", name.equals("end") ? "ended" : name.equals("start") ? "started" : name);
        ride.addProperty("updated_at", BackendServer.now());
    }

    /**
     * Gives the pending ride create-ride-response-timeout seconds for a chauffeur to accept it; after that
     * it is driver-not-found (sent on its channel), and the customer may re-create or cancel it.
     */
    static void awaitChauffeur(JsonObject ride) {
        int attempt = ride.has("_attempt") ? ride.get("_attempt").getAsInt() + 1 : 1;
        ride.addProperty("_attempt", attempt);
        BackendServer.State owner = state;
        TIMER.schedule(() -> {
            synchronized (owner) {
                if (ride.get("_attempt").getAsInt() == attempt && ride.get("notification_status").getAsString().equals("pending")) {
                    setStatus(ride, "driver-not-found");
                    PusherServer.publishRide(ride, false);
                }
            }
        }, meta().getAsJsonObject("configs").get("create-ride-response-timeout").getAsLong(), TimeUnit.SECONDS);
    }

    /** A free chauffeur (none of whose rides is open), or null. */
    static JsonObject freeChauffeur() {
        for (JsonObject c : list(data, "chauffeurs")) {
            boolean busy = false;
            for (JsonObject ride : state.rides)
                busy |= !ride.get("driver_id").isJsonNull() && ride.get("driver_id").getAsInt() == c.get("id").getAsInt() && isOpen(ride);
            if (!busy) return c;
        }
        return null;
    }

    private static Reply created(JsonObject ride) {
        boolean drivers = ride.get("scheduled_ride").getAsInt() == 1 || freeChauffeur() != null;
        if (!drivers) setStatus(ride, "driver-not-found");
        else if (ride.get("scheduled_ride").getAsInt() == 0) awaitChauffeur(ride);
        JsonObject body = new JsonObject();
        body.addProperty("has_drivers", drivers);
        body.add("ride_id", ride.get("id"));
        body.add("channel_name", ride.get("channel_name"));
        return ok(drivers ? "Looking for a chauffeur" : "No chauffeur is free right now, please try again", body);
    }

    private static Reply create(Req r) {
        JsonObject me = r.customer, req = r.json();
        JsonObject service = state.find(list(data, "services"), "id", r.integer("service"));
        if (service == null) return fail(422, "Choose a service");
        JsonObject tariff = null;
        for (JsonObject t : list(service, "tariffs"))
            if (t.get("id").getAsString().equals(r.str("tariff_id")) || tariff == null && t.getAsJsonObject("service_type").get("id").getAsString().equals(r.str("service_type")))
                tariff = t;
        if (tariff == null) return fail(422, "Choose a service type");
        JsonObject car = state.mine(state.cars, "car_id", r.integer("customer_car_id"), me);
        if (car == null) return fail(422, "Choose one of your cars");
        JsonObject card = null;
        if (r.integer("customer_card_id") != null && r.integer("customer_card_id") > 0) {
            card = state.mine(state.cards, "id", r.integer("customer_card_id"), me);
            if (card == null) return fail(422, "Choose one of your cards");
        }
        if (!MapsApi.isCoordinate(r.str("ride_start_lat"), r.str("ride_start_long")) || !MapsApi.isCoordinate(r.str("ride_end_lat"), r.str("ride_end_long")))
            return fail(422, "Choose the pickup and drop-off places");
        JsonObject near = MapsApi.nearby(Double.parseDouble(r.str("ride_start_lat")), Double.parseDouble(r.str("ride_start_long")));
        if (near == null || !meta().getAsJsonArray("bookable_cities").contains(near.get("locality"))) return fail(422, "We don't operate here yet");
        JsonArray stops = req.has("stops") && req.get("stops").isJsonArray() ? req.getAsJsonArray("stops") : new JsonArray();
        if (stops.size() > meta().getAsJsonObject("configs").get("destination-maximum-stops").getAsInt()) return fail(422, "Too many stops");
        boolean scheduled = Integer.valueOf(1).equals(r.integer("scheduled_ride"));
        long when = 0;
        if (scheduled) {
            String at = r.str("scheduled_datetime");
            when = at == null ? 0 : (long) Double.parseDouble(at);
            if (when > 100_000_000_000L) when /= 1000;
            long gap = meta().getAsJsonObject("configs").get("schedule-ride-booking-gap").getAsLong() * 60;
            long now = Instant.now().getEpochSecond();
            if (when < now + gap - 120 || when > now + 31L * 86400)
                return fail(500, "Schedule the ride at least " + gap / 60 + " minutes and at most 30 days ahead");
        } else {
            for (JsonObject other : state.owned(state.rides, me))
                if (type(other) == ACTIVE) return fail(422, "A ride is already in progress");
        }
        JsonObject promo = null;
        if (r.integer("promo_code_id") != null) {
            promo = promo(me, null, r.integer("promo_code_id"));
            if (promo == null) return fail(422, "This promo code is not valid");
        }
        JsonObject ride = new JsonObject();
        int id = state.nextId("ride");
        ride.addProperty("id", id);
        ride.addProperty("_owner", me.get("id").getAsInt());
        ride.addProperty("customer_id", me.get("id").getAsInt());
        ride.addProperty("engagement_id", String.format("RD-%06d", id));
        ride.addProperty("channel_name", "private-ride-" + id);
        ride.addProperty("ride_share_url", "https://rideapp.example/track/" + BackendServer.token(8));
        ride.addProperty("created_at", BackendServer.now());
        // A scheduled ride is requested for its pickup time (the trips list and detail show it).
        ride.addProperty("request_time", scheduled ? when : Instant.now().getEpochSecond());
        ride.addProperty("currency", meta().getAsJsonObject("configs").get("currency").getAsString());
        ride.add("customer_car_id", car.get("car_id"));
        ride.add("customer_car", customerCar(car));
        ride.addProperty("customer_card_id", card == null ? null : card.get("id").getAsInt());
        ride.add("customer_card", card == null ? JsonNull.INSTANCE : visible(card));
        ride.addProperty("payment_source", card == null ? 2 : 1);
        ride.addProperty("is_wallet", Integer.valueOf(1).equals(r.integer("is_wallet")) ? 1 : 0);
        ride.addProperty("customer_notes", r.str("customer_notes"));
        ride.add("customer_rating", JsonNull.INSTANCE);
        ride.add("customer_rating_notes", JsonNull.INSTANCE);
        ride.add("driver", JsonNull.INSTANCE);
        ride.add("driver_id", JsonNull.INSTANCE);
        ride.add("promo_code", promo == null ? JsonNull.INSTANCE : promo.get("code"));
        ride.addProperty("_promo_id", promo == null ? null : promo.get("id").getAsInt());
        for (String key : new String[]{"ride_start_address", "ride_start_lat", "ride_start_long", "ride_end_address", "ride_end_lat", "ride_end_long"})
            ride.addProperty(key, r.str(key));
        ride.addProperty("_end_short", r.str("ride_end_address_shortname"));
        ride.addProperty("_end_city", r.str("ride_end_city_name"));
        ride.addProperty("scheduled_ride", scheduled ? 1 : 0);
        ride.addProperty("scheduled_datetime", scheduled ? when : null);
        JsonObject serviceRef = new JsonObject();
        serviceRef.add("id", service.get("id"));
        serviceRef.add("title", service.get("title"));
        ride.add("service", serviceRef);
        ride.add("service_type", tariff.get("service_type"));
        ride.addProperty("_tariff_id", tariff.get("id").getAsInt());
        ride.addProperty("_insured", req.has("insurance_fee") && !req.get("insurance_fee").isJsonNull() && r.str("insurance_fee").matches("[0-9.]+")
                && Double.parseDouble(r.str("insurance_fee")) > 0 ? Double.parseDouble(r.str("insurance_fee")) : 0);
        JsonArray multipleStops = new JsonArray();
        for (JsonElement s : stops) multipleStops.add(stop(s.getAsJsonObject(), null));
        ride.add("ride_multiple_stops", multipleStops);
        ride.add("ride_receiver_documents", new JsonArray());
        ride.add("route_history", r.str("polyline_data") == null ? JsonNull.INSTANCE : new JsonPrimitive(r.str("polyline_data")));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("ride_id", id);
        detail.addProperty("min_estimate", r.str("min_estimate"));
        detail.addProperty("max_estimate", r.str("max_estimate"));
        detail.add("final_ride_dest_lat", ride.get("ride_end_lat"));
        detail.add("final_ride_dest_long", ride.get("ride_end_long"));
        detail.add("final_ride_dest_address", ride.get("ride_end_address"));
        detail.add("receiver_fullname", JsonNull.INSTANCE);
        detail.add("receiver_country_code", JsonNull.INSTANCE);
        detail.add("receiver_phone_no", JsonNull.INSTANCE);
        ride.add("ride_detail", detail);
        JsonObject images = new JsonObject();
        for (String when2 : new String[]{"before", "after"}) {
            JsonObject sides = new JsonObject();
            for (String side : DriverApi.SIDES) sides.add(side, new JsonArray());
            images.add(when2, sides);
        }
        ride.add("_car_images", images);
        ride.add("ride_start_time", JsonNull.INSTANCE);
        ride.add("ride_end_time", JsonNull.INSTANCE);
        ride.add("driver_arrived_time", JsonNull.INSTANCE);
        ride.add("request_accepted_time", JsonNull.INSTANCE);
        fare(ride);
        setStatus(ride, "pending");
        state.rides.add(ride);
        return created(ride);
    }

    private static JsonObject customerCar(JsonObject car) {
        JsonObject c = new JsonObject();
        c.add("id", car.get("car_id"));
        for (String key : new String[]{"car_brand_id", "car_model_id", "car_color_id", "plate_code", "plate_number", "plate_source", "transmission_type", "insured"})
            c.add(key, car.get(key));
        JsonObject brand = new JsonObject(), model = new JsonObject(), color = new JsonObject();
        brand.add("brand", car.get("car_brand"));
        model.add("name", car.get("car_model"));
        color.add("name", car.get("car_color"));
        c.add("car_brand", brand);
        c.add("car_model", model);
        c.add("car_color", color);
        return c;
    }

    private static JsonObject stop(JsonObject from, Integer id) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id != null ? id : state.nextId("stop"));
        s.add("address", from.get("address"));
        s.add("lat", from.get("lat"));
        s.add("long", from.get("long"));
        return s;
    }

    /** An active promo code found by code or id, that this customer may still use; null otherwise. */
    private static JsonObject promo(JsonObject me, String code, Integer id) {
        for (JsonObject p : list(data, "promo_codes")) {
            if (p.get("status").getAsInt() != 1 || !(p.get("code").getAsString().equalsIgnoreCase(String.valueOf(code).trim()) || p.get("id").getAsString().equals(String.valueOf(id))))
                continue;
            int used = 0;
            for (JsonObject ride : state.owned(state.rides, me))
                if (!ride.get("_promo_id").isJsonNull() && ride.get("_promo_id").getAsInt() == p.get("id").getAsInt() && !ride.get("notification_status").getAsString().equals("customer-cancel-ride"))
                    used++;
            return used < p.get("uses_per_customer").getAsInt() ? p : null;
        }
        return null;
    }

    private static Reply updateLocation(Req r, JsonObject ride) {
        if (!isOpen(ride) || STATUSES.indexOf(ride.get("notification_status").getAsString()) >= STATUSES.indexOf("driver-end-ride"))
            return fail(422, "The ride has ended");
        JsonObject req = r.json();
        JsonArray stops = ride.getAsJsonArray("ride_multiple_stops");
        JsonArray next = new JsonArray();
        List<Integer> touched = new ArrayList<>();
        if (req.has("stops") && req.get("stops").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("stops")) {
                JsonObject s = e.getAsJsonObject();
                Integer id = s.has("id") && !s.get("id").isJsonNull() ? s.get("id").getAsInt() : null;
                int change = s.has("is_updated") && !s.get("is_updated").isJsonNull() ? s.get("is_updated").getAsInt() : 0;
                if (id != null) touched.add(id);
                if (change == 3) continue;
                if (!MapsApi.isCoordinate(s.has("lat") ? s.get("lat").getAsString() : null, s.has("long") ? s.get("long").getAsString() : null))
                    return fail(422, "A stop has no position");
                next.add(stop(s, id));
            }
        }
        for (JsonElement old : stops)
            if (!touched.contains(old.getAsJsonObject().get("id").getAsInt())) next.add(old);
        if (next.size() > meta().getAsJsonObject("configs").get("destination-maximum-stops").getAsInt()) return fail(422, "Too many stops");
        ride.add("ride_multiple_stops", next);
        if (MapsApi.isCoordinate(r.str("ride_end_lat"), r.str("ride_end_long"))) {
            for (String key : new String[]{"ride_end_address", "ride_end_lat", "ride_end_long"}) ride.addProperty(key, r.str(key));
            JsonObject detail = ride.getAsJsonObject("ride_detail");
            detail.add("final_ride_dest_lat", ride.get("ride_end_lat"));
            detail.add("final_ride_dest_long", ride.get("ride_end_long"));
            detail.add("final_ride_dest_address", ride.get("ride_end_address"));
        }
        PusherServer.publishRide(ride, true);
        return ok("Ride locations updated", null);
    }

    private static double cancellationFee(JsonObject ride) {
        JsonObject configs = meta().getAsJsonObject("configs");
        long now = Instant.now().getEpochSecond();
        if (ride.get("scheduled_ride").getAsInt() == 1 && type(ride) == SCHEDULED) {
            long window = configs.get("schedule-ride-cancel-duration-customer").getAsLong();
            return ride.get("scheduled_datetime").getAsLong() - now < window ? configs.get("schedule-ride-cancellation-fee").getAsDouble() : 0;
        }
        if (ride.get("request_accepted_time").isJsonNull()) return 0;
        long grace = configs.get("ride-cancel-duration-customer").getAsLong();
        return now - ride.get("request_accepted_time").getAsLong() > grace ? tariff(ride).get("cancellation_charges").getAsDouble() : 0;
    }

    static JsonObject tariff(JsonObject ride) {
        for (JsonObject s : list(data, "services"))
            for (JsonObject t : list(s, "tariffs")) if (t.get("id").getAsInt() == ride.get("_tariff_id").getAsInt()) return t;
        throw new IllegalStateException("tariff");
    }

    /**
     * Sets the fare from the tariff: the base fare plus the duration fare for each started block of
     * no_of_minutes (hourly tariffs charge the minimum hours at least), the surge in force when the ride
     * started, waiting beyond the allowed minutes, insurance, less the promo amount, plus any tip.
     */
    static void fare(JsonObject ride) {
        JsonObject t = tariff(ride), configs = meta().getAsJsonObject("configs");
        long start = ride.get("ride_start_time").isJsonNull() ? 0 : ride.get("ride_start_time").getAsLong();
        long end = ride.get("ride_end_time").isJsonNull() ? start : ride.get("ride_end_time").getAsLong();
        long minutes = Math.max(1, (end - start + 59) / 60);
        int block = Math.max(1, t.get("no_of_minutes").getAsInt());
        long units = (minutes + block - 1) / block;
        if (block == 60) units = Math.max(units, configs.get("minimum-hours-charged-by-per-hour-service").getAsLong());
        double normal = t.get("base_fare").getAsDouble() + units * t.get("duration_fare").getAsDouble();
        int surge = start == 0 ? 0 : surgePercentage(ride, LocalDateTime.ofInstant(Instant.ofEpochSecond(start), ZoneId.systemDefault()));
        double surgeFee = normal * surge / 100.0;
        long waited = 0;
        if (!ride.get("driver_arrived_time").isJsonNull() && start > 0)
            waited = Math.max(0, (start - ride.get("driver_arrived_time").getAsLong()) / 60 - configs.get("allowed-waiting-time-duration-customer").getAsLong());
        double waiting = waited * configs.get("per-minute-waiting-fee").getAsDouble();
        double insurance = ride.get("_insured").getAsDouble();
        double subTotal = normal + surgeFee + waiting + insurance;
        JsonObject fare = ride.has("ride_fare_detail") ? ride.getAsJsonObject("ride_fare_detail") : new JsonObject();
        double tip = fare.has("tip_fee") ? fare.get("tip_fee").getAsDouble() : 0;
        double promo = 0;
        if (!ride.get("_promo_id").isJsonNull())
            promo = Math.min(subTotal, state.find(list(data, "promo_codes"), "id", ride.get("_promo_id").getAsInt()).get("amount").getAsDouble());
        fare.addProperty("id", ride.get("id").getAsInt());
        fare.addProperty("ride_id", ride.get("id").getAsInt());
        fare.add("currency", ride.get("currency"));
        fare.addProperty("initial_fee", t.get("base_fare").getAsString());
        fare.addProperty("per_minute_fee", money(units * t.get("duration_fare").getAsDouble()));
        fare.addProperty("normal_fare", money(normal));
        fare.addProperty("surge_applied_fee", money(surgeFee));
        fare.addProperty("waiting_fee", money(waiting));
        fare.addProperty("insurance_fee", money(insurance));
        fare.addProperty("promo_amount", money(promo));
        fare.add("promo_code_id", ride.get("_promo_id"));
        fare.addProperty("tip_fee", money(tip));
        fare.addProperty("vat", money(0));
        ride.add("ride_fare_detail", fare);
        JsonObject detail = ride.has("ride_detail") ? ride.getAsJsonObject("ride_detail") : null;
        if (detail != null) {
            detail.addProperty("surge_applied", surge > 0 ? "1" : "0");
            detail.addProperty("surge_percentage", String.valueOf(surge));
        }
        double total = subTotal - promo + tip;
        ride.addProperty("ride_duration", String.valueOf(minutes));
        ride.addProperty("waiting_time", waited);
        ride.addProperty("sub_total", money(subTotal));
        ride.addProperty("total", money(total));
        ride.addProperty("total_with_wallet", money(total));
        ride.addProperty("wallet_amount", money(0));
        ride.addProperty("cc_amount", money(total));
    }

    /** Takes the wallet's share of the total when the customer chose to pay with the wallet. */
    static void pay(JsonObject ride) {
        JsonObject customer = state.find(state.customers, "id", ride.get("_owner").getAsInt());
        double total = ride.get("total").getAsDouble();
        double fromWallet = ride.get("is_wallet").getAsInt() == 1 ? Math.max(0, Math.min(total, state.balance(customer))) : 0;
        if (fromWallet > 0) state.walletEntry(customer, "debit", fromWallet, "Ride #" + ride.get("id").getAsInt());
        ride.addProperty("wallet_amount", money(fromWallet));
        ride.addProperty("cc_amount", money(total - fromWallet));
    }

    private static int surgePercentage(JsonObject ride, LocalDateTime at) {
        JsonObject service = state.find(list(data, "services"), "id", ride.getAsJsonObject("service").get("id").getAsInt());
        String day = at.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        String time = at.toLocalTime().withNano(0).toString();
        if (time.length() == 5) time += ":00";
        for (JsonObject s : list(service, "surge_pricings")) {
            if (!s.get("status").getAsBoolean() || s.get("service_type_id").getAsInt() != ride.getAsJsonObject("service_type").get("id").getAsInt()) continue;
            if (s.getAsJsonArray("day_name").contains(new JsonPrimitive(day))
                    && time.compareTo(s.get("from_time").getAsString()) >= 0 && time.compareTo(s.get("to_time").getAsString()) < 0)
                return s.get("surge_percentage").getAsInt();
        }
        return 0;
    }

    /** The ride as GET user/ride/detail gives it (ResponseRideDetail). */
    static JsonObject detail(JsonObject ride) {
        JsonObject d = visible(ride);
        d.addProperty("has_car_images", hasImages(ride));
        d.addProperty("driver_identity", ride.get("driver_id").isJsonNull() ? null : "driver-" + ride.get("driver_id").getAsInt());
        JsonObject eta = meta().getAsJsonObject("configs").getAsJsonObject("static_eta");
        d.add("static_eta_enabled", eta.get("enabled"));
        d.addProperty("static_eta_value", eta.get("value").getAsString());
        if (!ride.get("driver").isJsonNull()) {
            JsonObject driver = d.getAsJsonObject("driver").deepCopy();
            driver.addProperty("rating", chauffeurRating(ride.get("driver_id").getAsInt()));
            d.add("driver", driver);
        }
        return d;
    }

    /** The chauffeur's rating: the mean of the customers' ratings, or the listed one before any. */
    private static String chauffeurRating(int chauffeurId) {
        int count = 0;
        double sum = 0;
        for (JsonObject ride : state.rides)
            if (!ride.get("driver_id").isJsonNull() && ride.get("driver_id").getAsInt() == chauffeurId && !ride.get("customer_rating").isJsonNull()) {
                count++;
                sum += ride.get("customer_rating").getAsInt();
            }
        return count == 0 ? state.find(list(data, "chauffeurs"), "id", chauffeurId).get("rating").getAsString()
                : String.format(Locale.ROOT, "%.1f", sum / count);
    }

    /** The ride as the lists give it (Ride): coordinates as numbers and the chauffeur's name and picture. */
    private static JsonObject listItem(JsonObject ride) {
        JsonObject d = detail(ride);
        for (String key : new String[]{"ride_start_lat", "ride_start_long", "ride_end_lat", "ride_end_long"})
            d.addProperty(key, Double.parseDouble(ride.get(key).getAsString()));
        if (!ride.get("driver").isJsonNull()) {
            JsonObject driver = ride.getAsJsonObject("driver"), item = new JsonObject();
            item.add("first_name", driver.get("first_name"));
            item.add("last_name", driver.get("last_name"));
            item.add("driver_picture", driver.get("picture"));
            d.add("driver", item);
        }
        return d;
    }

    private static boolean hasImages(JsonObject ride) {
        for (Map.Entry<String, JsonElement> when : ride.getAsJsonObject("_car_images").entrySet())
            for (Map.Entry<String, JsonElement> side : when.getValue().getAsJsonObject().entrySet())
                if (!side.getValue().getAsJsonArray().isEmpty()) return true;
        return false;
    }
}
