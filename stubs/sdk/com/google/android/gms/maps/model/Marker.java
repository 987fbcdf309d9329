// Stand-in for Play services' Marker (the map needs the device's Play services and Google's servers): a marker of
// the map stand-in, drawn with its icon at its position.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {
    private final MapShapes map;
    private LatLng position;
    private final BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object tag;

    public Marker(MapShapes map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        map.redraw();
    }

    public Bitmap getIcon() { return icon == null ? null : icon.bitmap; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        map.redraw();
    }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() { map.showInfoWindow(this, true); }

    public void hideInfoWindow() { map.showInfoWindow(this, false); }

    public void remove() { map.remove(this); }
}
