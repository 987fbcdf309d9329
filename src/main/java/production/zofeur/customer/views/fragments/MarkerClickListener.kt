/*
 * Controls info windows on marker taps: markers with an Int tag show one only if tagged as the
 * destination, and hide it otherwise.
 */
package production.zofeur.customer.views.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import production.zofeur.customer.views.utils.Enums

object MarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag is Int) {
            if (marker.tag == Enums.MarkerTags.DESTINATION.key) {
                marker.showInfoWindow()
            } else {
                marker.hideInfoWindow()
            }
        }
        // Returning true consumes the tap, which suppresses the map's default camera centring and
        // info window.
        return true
    }
}
