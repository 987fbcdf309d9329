// Stand-in for the Places SDK's Places (place search needs Google's servers): clients over the local backend's
// place data (see net.PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {}

    public static PlacesClient createClient(Context context) { return new PlacesClient(); }
}
