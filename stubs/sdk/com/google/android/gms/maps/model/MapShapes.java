// Part of the map stand-in (the map needs the device's Play services and Google's servers): what a marker or
// polyline tells the map that draws it.
package com.google.android.gms.maps.model;

public interface MapShapes {
    void redraw();

    void remove(Object shape);

    void showInfoWindow(Marker marker, boolean show);
}
