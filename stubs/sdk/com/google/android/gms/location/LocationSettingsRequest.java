// Stand-in for Play services' LocationSettingsRequest (location settings need the device's Play services).
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {}

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) { return this; }

        public Builder setAlwaysShow(boolean alwaysShow) { return this; }

        public LocationSettingsRequest build() { return new LocationSettingsRequest(); }
    }
}
