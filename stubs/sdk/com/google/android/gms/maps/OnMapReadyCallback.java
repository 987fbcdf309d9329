// Stand-in for Play services' OnMapReadyCallback (the map needs the device's Play services and Google's servers).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
