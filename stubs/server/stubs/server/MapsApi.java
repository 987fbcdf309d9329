/*
 * Backend stand-in (see BackendServer): replacements for the Google Directions and Geocoding "json?" web
 * services and the place search that the Places client stand-in (stubs/sdk/com/google/android/libraries/places)
 * uses, computed from the places of backend-data.json. Directions: a route through the origin, the
 * waypoints and the destination ("lat,lng", "place_id:ID" or a place name), one leg per pair of points, its
 * distance the great-circle distance times routing.road_factor, its duration at routing.speed_kmh (and
 * times routing.traffic_factor as duration_in_traffic when departure_time is given). Geocoding: a place by
 * place_id, or reverse geocoding of latlng to the nearest places. The key must be one of meta's keys.
 * Place search, under the REST base URL (plain JSON):
 *   GET places/autocomplete?query=text[&bounds=swLat,swLng|neLat,neLng]  {"predictions": [{"place_id",
 *       "primary_text", "secondary_text", "full_text"}]}, the places whose name or address holds the words
 *   GET places/details/{place_id}   {"id", "name", "address", "lat", "lng", "address_components": [{"name", "types"}]}
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.Account.list;
import static stubs.server.Account.meta;
import static stubs.server.BackendServer.Req;
import static stubs.server.BackendServer.Reply;
import static stubs.server.BackendServer.data;
import static stubs.server.BackendServer.raw;

/**
 * Two entry points, handle for the Maps web services and places for the place search, read the
 * places, meta and routing of the shared backend data. The other methods are helpers that are also
 * used elsewhere: metres gives the haversine distance, formatted turns a place into a Geocoding
 * result, nearest and nearby find the closest place, and route and encode give road totals and a
 * polyline.
 */
final class MapsApi {
    private static final double EARTH_METRES = 6_371_000;
    private static final double REVERSE_RADIUS_METRES = 25_000;

    private MapsApi() {
    }

    static Reply handle(Req r) {
        JsonObject out = new JsonObject();
        if (!knownKey(r.query.get("key"))) {
            out.addProperty("status", "REQUEST_DENIED");
            out.addProperty("error_message", "The provided API key is invalid.");
            out.add(r.path.startsWith("directions") ? "routes" : "results", new JsonArray());
            return raw(200, out);
        }
        if (r.path.equals("directions/json")) return raw(200, directions(r));
        if (r.path.equals("geocode/json")) return raw(200, geocode(r));
        return raw(404, out);
    }

    /** The place search of the Places client stand-in. */
    static Reply places(Req r) {
        if (r.is("GET", "places/autocomplete")) {
            String query = String.valueOf(r.query.getOrDefault("query", "")).trim().toLowerCase(Locale.ROOT);
            double[] box = null;
            if (r.query.get("bounds") != null) {
                String[] corners = r.query.get("bounds").split("[|,]");
                box = new double[4];
                for (int i = 0; i < 4; i++) box[i] = Double.parseDouble(corners[i].trim());
            }
            JsonArray predictions = new JsonArray();
            for (JsonObject place : list(data, "places")) {
                JsonObject result = formatted(place);
                String address = result.get("formatted_address").getAsString();
                boolean inside = box == null || place.get("lat").getAsDouble() >= box[0] && place.get("lat").getAsDouble() <= box[2]
                        && place.get("lng").getAsDouble() >= box[1] && place.get("lng").getAsDouble() <= box[3];
                boolean matches = !query.isEmpty();
                for (String word : query.split("\\s+")) matches &= address.toLowerCase(Locale.ROOT).contains(word);
                if (!inside || !matches || predictions.size() >= 5) continue;
                JsonObject p = new JsonObject();
                p.add("place_id", place.get("place_id"));
                p.add("primary_text", place.get("name"));
                p.addProperty("secondary_text", address.substring(place.get("name").getAsString().length() + 2));
                p.addProperty("full_text", address);
                predictions.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("predictions", predictions);
            return raw(200, out);
        }
        if (r.is("GET", "places/details/([^/]+)")) {
            JsonObject place = BackendServer.state.find(list(data, "places"), "place_id", java.net.URLDecoder.decode(r.groups[0], java.nio.charset.StandardCharsets.UTF_8));
            JsonObject out = new JsonObject();
            if (place == null) {
                out.addProperty("message", "No such place");
                return raw(404, out);
            }
            JsonObject result = formatted(place);
            out.add("id", place.get("place_id"));
            out.add("name", place.get("name"));
            out.add("address", result.get("formatted_address"));
            out.add("lat", place.get("lat"));
            out.add("lng", place.get("lng"));
            JsonArray components = new JsonArray();
            for (JsonElement e : result.getAsJsonArray("address_components")) {
                JsonObject c = new JsonObject();
                c.add("name", e.getAsJsonObject().get("long_name"));
                c.add("types", e.getAsJsonObject().get("types"));
                components.add(c);
            }
            out.add("address_components", components);
            return raw(200, out);
        }
        return raw(404, new JsonObject());
    }

    private static boolean knownKey(String key) {
        if (key == null || key.isEmpty()) return false;
        for (String platform : new String[]{"android", "ios"})
            for (java.util.Map.Entry<String, JsonElement> e : meta().getAsJsonObject(platform).entrySet())
                if (e.getKey().endsWith("_key") && e.getValue().getAsString().equals(key)) return true;
        return false;
    }

    private static JsonObject directions(Req r) {
        List<String> stops = new ArrayList<>();
        stops.add(r.query.get("origin"));
        String waypoints = r.query.get("waypoints");
        if (waypoints != null && !waypoints.isBlank())
            for (String w : waypoints.split("\\|")) if (!w.startsWith("optimize:")) stops.add(w.replaceFirst("^via:", ""));
        stops.add(r.query.get("destination"));
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        out.add("routes", routes);
        List<double[]> points = new ArrayList<>();
        for (String s : stops) {
            double[] p = resolve(s);
            if (p == null) {
                out.addProperty("status", s == null ? "INVALID_REQUEST" : "NOT_FOUND");
                return out;
            }
            points.add(p);
        }
        JsonObject routing = data.getAsJsonObject("routing");
        boolean traffic = r.query.containsKey("departure_time");
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] a = points.get(i), b = points.get(i + 1);
            long metres = Math.round(metres(a, b) * routing.get("road_factor").getAsDouble());
            long seconds = Math.round(metres / (routing.get("speed_kmh").getAsDouble() / 3.6));
            // Each leg has no steps, unlike a Directions leg, which lists its turn-by-turn steps.
            JsonObject leg = new JsonObject();
            leg.add("distance", amount(String.format(Locale.ROOT, "%.1f km", metres / 1000.0), metres));
            // Durations always end in " mins", so one minute reads "1 mins" where the Directions
            // service writes "1 min".
            leg.add("duration", amount(Math.max(1, Math.round(seconds / 60.0)) + " mins", seconds));
            if (traffic) {
                long slow = Math.round(seconds * routing.get("traffic_factor").getAsDouble());
                leg.add("duration_in_traffic", amount(Math.max(1, Math.round(slow / 60.0)) + " mins", slow));
            }
            leg.add("start_location", latLng(a));
            leg.add("end_location", latLng(b));
            leg.add("start_address", formatted(nearest(a[0], a[1])).get("formatted_address"));
            leg.add("end_address", formatted(nearest(b[0], b[1])).get("formatted_address"));
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonObject polyline = new JsonObject();
        // The polyline joins the stops with straight lines, whereas the Directions service's
        // overview polyline follows the roads.
        polyline.addProperty("points", encode(points));
        route.add("overview_polyline", polyline);
        // The summary is the street (component 1) of the place nearest the origin, whereas the
        // Directions service names the main roads of the whole route.
        route.addProperty("summary", formatted(nearest(points.get(0)[0], points.get(0)[1])).getAsJsonObject().get("address_components")
                .getAsJsonArray().get(1).getAsJsonObject().get("long_name").getAsString());
        routes.add(route);
        out.addProperty("status", "OK");
        return out;
    }

    private static JsonObject geocode(Req r) {
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        out.add("results", results);
        String placeId = r.query.get("place_id"), latlng = r.query.get("latlng");
        if (placeId != null) {
            JsonObject place = BackendServer.state.find(list(data, "places"), "place_id", placeId);
            if (place != null) results.add(formatted(place));
            out.addProperty("status", place != null ? "OK" : "NOT_FOUND");
        } else if (latlng != null && resolve(latlng) != null && latlng.contains(",")) {
            double[] p = resolve(latlng);
            List<JsonObject> places = list(data, "places");
            places.sort(Comparator.comparingDouble(o -> metres(p, point(o))));
            for (JsonObject place : places)
                if (results.size() < 3 && metres(p, point(place)) <= REVERSE_RADIUS_METRES) results.add(formatted(place));
            out.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        } else {
            out.addProperty("status", "INVALID_REQUEST");
        }
        return out;
    }

    /** "lat,lng", "place_id:ID" or a place's name; null when none of these. */
    private static double[] resolve(String s) {
        if (s == null) return null;
        String[] parts = s.split(",");
        if (parts.length == 2 && isCoordinate(parts[0], parts[1]))
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        for (JsonObject place : list(data, "places"))
            if (s.equals("place_id:" + place.get("place_id").getAsString()) || place.get("name").getAsString().equalsIgnoreCase(s.trim()))
                return point(place);
        return null;
    }

    static boolean isCoordinate(String lat, String lng) {
        try {
            double a = Double.parseDouble(lat.trim()), b = Double.parseDouble(lng.trim());
            return Math.abs(a) <= 90 && Math.abs(b) <= 180;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static JsonObject nearest(double lat, double lng) {
        double[] p = {lat, lng};
        return list(data, "places").stream().min(Comparator.comparingDouble(o -> metres(p, point(o)))).orElseThrow();
    }

    /** The nearest place within the reverse geocoding radius, or null. */
    static JsonObject nearby(double lat, double lng) {
        JsonObject place = nearest(lat, lng);
        return metres(new double[]{lat, lng}, point(place)) <= REVERSE_RADIUS_METRES ? place : null;
    }

    /** Road distance in metres and duration in seconds of the route through these points. */
    static long[] route(List<double[]> points) {
        JsonObject routing = data.getAsJsonObject("routing");
        double m = 0;
        for (int i = 0; i + 1 < points.size(); i++) m += metres(points.get(i), points.get(i + 1)) * routing.get("road_factor").getAsDouble();
        return new long[]{Math.round(m), Math.round(m / (routing.get("speed_kmh").getAsDouble() / 3.6))};
    }

    private static double[] point(JsonObject place) {
        return new double[]{place.get("lat").getAsDouble(), place.get("lng").getAsDouble()};
    }

    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_METRES * Math.asin(Math.sqrt(h));
    }

    private static JsonObject amount(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    /** A place as a Geocoding result. */
    static JsonObject formatted(JsonObject place) {
        JsonObject result = new JsonObject();
        result.add("place_id", place.get("place_id"));
        JsonObject country = meta().getAsJsonArray("country").get(0).getAsJsonObject();
        result.addProperty("formatted_address", String.join(", ", place.get("name").getAsString(), place.get("route").getAsString(),
                place.get("sublocality").getAsString(), place.get("locality").getAsString(), country.get("name").getAsString()));
        JsonArray components = new JsonArray();
        components.add(component(place.get("name").getAsString(), place.get("name").getAsString(), "point_of_interest", "establishment"));
        components.add(component(place.get("route").getAsString(), place.get("route").getAsString(), "route"));
        components.add(component(place.get("sublocality").getAsString(), place.get("sublocality").getAsString(), "sublocality", "political"));
        components.add(component(place.get("locality").getAsString(), place.get("locality").getAsString(), "locality", "political"));
        components.add(component(country.get("name").getAsString(), country.get("iso_code2").getAsString(), "country", "political"));
        result.add("address_components", components);
        JsonObject geometry = new JsonObject();
        geometry.add("location", latLng(point(place)));
        // location_type is always ROOFTOP here, whereas the Geocoding service varies it with
        // precision (RANGE_INTERPOLATED, GEOMETRIC_CENTER, APPROXIMATE).
        geometry.addProperty("location_type", "ROOFTOP");
        result.add("geometry", geometry);
        JsonArray types = new JsonArray();
        types.add("point_of_interest");
        types.add("establishment");
        result.add("types", types);
        return result;
    }

    private static JsonObject component(String longName, String shortName, String... types) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", longName);
        c.addProperty("short_name", shortName);
        JsonArray t = new JsonArray();
        for (String type : types) t.add(type);
        c.add("types", t);
        return c;
    }

    /** Google's encoded polyline format. */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }
}
