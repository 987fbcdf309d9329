// Stand-in for the Places SDK's Place (place search needs Google's servers): a place of the local backend's place data.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Place {
    /**
     * This enum has only five of the Places SDK's many fields, so others such as TYPES or RATING
     * are missing here.
     */
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        address = json.optString("address");
        latLng = json.has("lat") ? new LatLng(json.optDouble("lat"), json.optDouble("lng")) : null;
        List<AddressComponent> components = new ArrayList<>();
        JSONArray list = json.optJSONArray("address_components");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject component = list.optJSONObject(i);
            JSONArray typeList = component.optJSONArray("types");
            List<String> types = new ArrayList<>();
            for (int j = 0; typeList != null && j < typeList.length(); j++) types.add(typeList.optString(j));
            components.add(new AddressComponent(component.optString("name"), types));
        }
        // This is never null and is empty when the JSON lists no components, whereas the Places
        // SDK gives null in that case.
        addressComponents = new AddressComponents(components);
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getAddress() { return address; }

    public LatLng getLatLng() { return latLng; }

    public AddressComponents getAddressComponents() { return addressComponents; }
}
