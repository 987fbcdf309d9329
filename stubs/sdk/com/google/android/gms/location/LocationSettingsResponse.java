// Stand-in for Play services' LocationSettingsResponse (location settings need the device's Play services): the
// answer when the host's location is on.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
