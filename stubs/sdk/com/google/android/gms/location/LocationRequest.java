// Stand-in for Play services' LocationRequest (fused location needs the device's Play services): how often and
// how precisely the Android host's locations are asked for.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval = 3600000;
    private long fastestInterval = 600000;
    private int priority = PRIORITY_HIGH_ACCURACY;

    public static LocationRequest create() { return new LocationRequest(); }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }

    public long getFastestInterval() { return fastestInterval; }

    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }
}
