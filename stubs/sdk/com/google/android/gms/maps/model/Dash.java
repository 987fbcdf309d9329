// Stand-in for Play services' Dash (the map needs the device's Play services and Google's servers).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) { super(length); }
}
