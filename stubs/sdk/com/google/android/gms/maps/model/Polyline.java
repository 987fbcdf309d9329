// Stand-in for Play services' Polyline (the map needs the device's Play services and Google's servers): a line of
// the map stand-in through its points.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final MapShapes map;
    private final PolylineOptions options;

    public Polyline(MapShapes map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() { return options.points; }

    public float getWidth() { return options.width; }

    public int getColor() { return options.color; }

    public void remove() { map.remove(this); }
}
