// Stand-in for Play services' Dot (the map needs the device's Play services and Google's servers).
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() { super(null); }
}
