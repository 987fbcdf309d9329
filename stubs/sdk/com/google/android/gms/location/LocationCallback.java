// Stand-in for Play services' LocationCallback (fused location needs the device's Play services).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
