// Stand-in for Play services' Gap (the map needs the device's Play services and Google's servers).
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) { super(length); }
}
