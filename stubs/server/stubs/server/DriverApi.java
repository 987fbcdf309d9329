/*
 * Backend stand-in (see BackendServer): the chauffeur's side of a ride, on request, so that ride jobs run end
 * to end. Endpoints of the stand-in alone (no token), under the REST base URL, answered in the ResponseGeneral
 * wrapper:
 *   GET  driver/rides                          open rides (as ride detail), oldest first
 *   POST driver/rides/{id}/accept              {"chauffeur_id": optional} a free chauffeur takes the ride;
 *                                              {"accepted_at": optional epoch seconds} when it did, now unless given
 *   POST driver/rides/{id}/status              {"status": code} moves the ride on (see NEXT), e.g. driver-on-way,
 *                                              driver-arrived, driver-start-ride, driver-end-ride (the fare is
 *                                              computed), driver-completed-ride (the wallet share is paid),
 *                                              driver-cancelled-ride (the ride waits for another chauffeur),
 *                                              driver-not-found, schedule-ride-start
 *   POST driver/rides/{id}/location            {"lat": .., "long": ..} the chauffeur's position
 *   POST driver/rides/{id}/chat                {"body": text} a message from the chauffeur in the ride's chat
 *   POST driver/rides/{id}/car-images?type=before|after   multipart files named front, back, left, right
 * Each status or location change sends the client-location event on the ride's Pusher channel.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubs.server.Account.list;
import static stubs.server.BackendServer.Req;
import static stubs.server.BackendServer.Reply;
import static stubs.server.BackendServer.data;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.state;

/**
 * Runs the chauffeur's side of a ride by changing the ride objects in state.rides in place: GET
 * lists open rides, and each POST to driver/rides/{id}/{action} finds the ride and then acts on
 * it. accept takes the given chauffeur or a free one, fails if that chauffeur holds another open
 * ride, and copies its details and position into the ride. status allows only the moves listed in
 * NEXT and stamps the matching time; at driver-end-ride it measures the road distance from the
 * pickup through the stops to the drop-off before computing the fare. After a cancellation, the
 * ride is published and then reset to pending for another chauffeur. accept, status and location
 * finish by publishing the ride and returning its detail; chat and car-images return without
 * publishing. locationEvent routes from the chauffeur's position to the pickup before the start
 * and to the drop-off after it, rounding the distance to 0.1 km and the duration up to whole
 * minutes.
 */
final class DriverApi {
    static final String[] SIDES = {"front", "back", "left", "right"};
    /** The statuses a ride may move to from each status. */
    private static final Map<String, List<String>> NEXT = Map.of(
            "pending", List.of("driver-not-found"),
            "driver_accepted", Arrays.asList("driver-on-way", "driver-cancelled-ride"),
            "personal-driver-assigned", Arrays.asList("schedule-ride-start", "driver-cancelled-ride"),
            "schedule-ride-start", Arrays.asList("driver-on-way", "driver-cancelled-ride"),
            "driver-on-way", Arrays.asList("driver-arrived", "driver-cancelled-ride"),
            "driver-arrived", Arrays.asList("driver-start-ride", "driver-cancelled-ride"),
            "driver-start-ride", List.of("driver-end-ride"),
            "driver-end-ride", List.of("driver-completed-ride"));

    private DriverApi() {
    }

    static Reply handle(Req r) {
        if (r.is("GET", "driver/rides")) {
            JsonArray rides = new JsonArray();
            for (JsonObject ride : state.rides) if (Rides.isOpen(ride)) rides.add(Rides.detail(ride));
            return ok("Open rides", rides);
        }
        if (!r.is(r.method, "driver/rides/(\\d+)/([a-z-]+)") || !r.method.equals("POST")) return fail(404, "Not found");
        JsonObject ride = state.find(state.rides, "id", r.groups[0]);
        if (ride == null) return fail(404, "No such ride");
        String status = ride.get("notification_status").getAsString();
        long now = Instant.now().getEpochSecond();
        switch (r.groups[1]) {
            case "accept": {
                if (!status.equals("pending")) return fail(422, "The ride is not waiting for a chauffeur");
                JsonObject chauffeur = r.integer("chauffeur_id") == null ? Rides.freeChauffeur()
                        : state.find(list(data, "chauffeurs"), "id", r.integer("chauffeur_id"));
                if (chauffeur == null || !isFree(chauffeur)) return fail(422, "No free chauffeur");
                JsonObject driver = new JsonObject();
                for (String key : new String[]{"id", "first_name", "last_name", "picture", "rating", "country_code", "phone_no"})
                    driver.add(key, chauffeur.get(key));
                ride.add("driver", driver);
                ride.add("driver_id", chauffeur.get("id"));
                ride.addProperty("request_accepted_time", r.integer("accepted_at") == null ? now : r.integer("accepted_at"));
                moveTo(ride, chauffeur.get("lat").getAsString(), chauffeur.get("long").getAsString());
                Rides.setStatus(ride, ride.get("scheduled_ride").getAsInt() == 1 ? "personal-driver-assigned" : "driver_accepted");
                break;
            }
            case "status": {
                String to = r.str("status");
                if (!NEXT.getOrDefault(status, List.of()).contains(to)) return fail(422, "A ride that is " + status + " can't become " + to);
                if (to.equals("driver-arrived")) ride.addProperty("driver_arrived_time", now);
                if (to.equals("driver-start-ride")) ride.addProperty("ride_start_time", now);
                if (to.equals("driver-end-ride")) {
                    ride.addProperty("ride_end_time", now);
                    List<double[]> path = new ArrayList<>();
                    path.add(point(ride, "ride_start_lat", "ride_start_long"));
                    for (var stop : ride.getAsJsonArray("ride_multiple_stops")) path.add(point(stop.getAsJsonObject(), "lat", "long"));
                    path.add(point(ride, "ride_end_lat", "ride_end_long"));
                    ride.addProperty("ride_distance", String.format(java.util.Locale.ROOT, "%.1f", MapsApi.route(path)[0] / 1000.0));
                    Rides.fare(ride);
                }
                if (to.equals("driver-completed-ride")) Rides.pay(ride);
                Rides.setStatus(ride, to);
                if (to.equals("driver-cancelled-ride")) {
                    // The customer hears of it, and the ride goes back to waiting for another chauffeur.
                    PusherServer.publishRide(ride, false);
                    ride.add("driver", JsonNull.INSTANCE);
                    ride.add("driver_id", JsonNull.INSTANCE);
                    ride.add("request_accepted_time", JsonNull.INSTANCE);
                    Rides.setStatus(ride, "pending");
                    Rides.awaitChauffeur(ride);
                    return ok("Ride driver-cancelled-ride, waiting for another chauffeur", Rides.detail(ride));
                }
                break;
            }
            case "location": {
                if (ride.get("driver").isJsonNull()) return fail(422, "No chauffeur has the ride");
                if (!MapsApi.isCoordinate(r.str("lat"), r.str("long"))) return fail(422, "The position is not valid");
                moveTo(ride, r.str("lat"), r.str("long"));
                break;
            }
            case "chat": {
                String body = r.str("body");
                if (ride.get("driver").isJsonNull()) return fail(422, "No chauffeur has the ride");
                if (body == null || body.isBlank()) return fail(422, "The message is empty");
                return ok("Sent", ChatApi.post(ride.get("channel_name").getAsString(), "driver-" + ride.get("driver_id").getAsInt(), body));
            }
            case "car-images": {
                String type = String.valueOf(r.query.get("type"));
                boolean after = type.equals("after");
                if (!after && !type.equals("before")) return fail(422, "type is before or after");
                int step = Rides.STATUSES.indexOf(status);
                boolean allowed = after ? status.equals("driver-end-ride") || status.equals("driver-completed-ride")
                        : !ride.get("driver").isJsonNull() && Rides.isOpen(ride) && step <= Rides.STATUSES.indexOf("driver-start-ride");
                if (!allowed) return fail(422, "Car images can't be taken " + type + " the ride now");
                JsonObject sides = ride.getAsJsonObject("_car_images").getAsJsonObject(type);
                int saved = 0;
                for (Map.Entry<String, BackendServer.Multipart.Part> p : r.parts().entrySet()) {
                    int direction = Arrays.asList(SIDES).indexOf(p.getKey().split("\\[")[0]);
                    if (direction < 0 || p.getValue().bytes().length == 0) continue;
                    JsonObject image = new JsonObject();
                    image.addProperty("id", state.nextId("car_image"));
                    image.add("ride_id", ride.get("id"));
                    image.addProperty("type", after ? 2 : 1);
                    image.addProperty("direction", direction + 1);
                    image.addProperty("image_path", state.saveFile(p.getValue().bytes()));
                    image.addProperty("created_at", BackendServer.now());
                    image.addProperty("updated_at", BackendServer.now());
                    sides.getAsJsonArray(SIDES[direction]).add(image);
                    saved++;
                }
                if (saved == 0) return fail(422, "No image named front, back, left or right");
                return ok(saved + " images saved", null);
            }
            default:
                return fail(404, "Not found");
        }
        PusherServer.publishRide(ride, false);
        return ok("Ride " + ride.get("notification_status").getAsString(), Rides.detail(ride));
    }

    private static boolean isFree(JsonObject chauffeur) {
        for (JsonObject ride : state.rides)
            if (!ride.get("driver_id").isJsonNull() && ride.get("driver_id").getAsInt() == chauffeur.get("id").getAsInt() && Rides.isOpen(ride)) return false;
        return true;
    }

    private static void moveTo(JsonObject ride, String lat, String lng) {
        JsonObject location = new JsonObject();
        location.addProperty("id", state.nextId("driver_location"));
        location.add("driver_id", ride.get("driver_id"));
        location.addProperty("lat", lat.trim());
        location.addProperty("long", lng.trim());
        location.addProperty("created_at", BackendServer.now());
        ride.getAsJsonObject("driver").add("driver_location", location);
    }

    private static double[] point(JsonObject o, String lat, String lng) {
        return new double[]{o.get(lat).getAsDouble(), o.get(lng).getAsDouble()};
    }

    /**
     * The client-location payload: the chauffeur's position, the road distance (km) and duration (minutes)
     * to the pickup until the ride starts and then through the stops to the drop-off, and the status.
     */
    static JsonObject locationEvent(JsonObject ride, boolean routeUpdated) {
        JsonObject event = new JsonObject();
        event.addProperty("status", ride.get("notification_status").getAsString());
        event.addProperty("Is_Updated", routeUpdated);
        if (ride.get("driver").isJsonNull() || !ride.getAsJsonObject("driver").has("driver_location")) {
            // No chauffeur (e.g. driver-not-found): the pickup stands for the position, as the app drops events without one.
            event.addProperty("lat", ride.get("ride_start_lat").getAsDouble());
            event.addProperty("long", ride.get("ride_start_long").getAsDouble());
            return event;
        }
        JsonObject at = ride.getAsJsonObject("driver").getAsJsonObject("driver_location");
        List<double[]> path = new ArrayList<>();
        path.add(point(at, "lat", "long"));
        if (ride.get("ride_start_time").isJsonNull()) {
            path.add(point(ride, "ride_start_lat", "ride_start_long"));
        } else {
            for (var stop : ride.getAsJsonArray("ride_multiple_stops")) path.add(point(stop.getAsJsonObject(), "lat", "long"));
            path.add(point(ride, "ride_end_lat", "ride_end_long"));
        }
        long[] route = MapsApi.route(path);
        event.addProperty("lat", at.get("lat").getAsDouble());
        event.addProperty("long", at.get("long").getAsDouble());
        event.addProperty("distance", Math.round(route[0] / 100.0) / 10.0);
        event.addProperty("duration", (route[1] + 59) / 60);
        return event;
    }
}
