// Stand-in for Play services' PatternItem (the map needs the device's Play services and Google's servers): one
// piece of a stroke pattern; length in pixels.
package com.google.android.gms.maps.model;

public class PatternItem {
    final Float length;

    PatternItem(Float length) { this.length = length; }
}
