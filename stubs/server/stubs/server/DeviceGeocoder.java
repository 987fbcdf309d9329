/*
 * Stand-in for the device's geocoder (android.location.Geocoder), which the Robolectric host answers with no
 * address: a point's address is the nearest place of backend-data.json within reverse geocoding reach, named
 * as the Geocoding stand-in (MapsApi) names it. Registered in src/test/resources/robolectric.properties.
 */
package stubs.server;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        JsonObject place = BackendServer.data == null || maxResults < 1 ? null : MapsApi.nearby(latitude, longitude);
        if (place == null) return found;
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, MapsApi.formatted(place).get("formatted_address").getAsString());
        address.setFeatureName(place.get("name").getAsString());
        address.setLocality(place.get("locality").getAsString());
        address.setLatitude(place.get("lat").getAsDouble());
        address.setLongitude(place.get("lng").getAsDouble());
        found.add(address);
        return found;
    }
}
