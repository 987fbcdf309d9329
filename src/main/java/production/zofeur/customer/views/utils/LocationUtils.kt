package production.zofeur.customer.views.utils

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/**
 * The street address, city and place name of a point, as the device's geocoder gives them.
 */
data class LocationAddress(val address: String?, val city: String?, val knownName: String?)

class LocationUtils(private val context: Context) {

    /**
     * Blocks while the geocoder looks the point up, so it is called off the main thread. Null when
     * a coordinate is missing, no address is found or the lookup fails.
     */
    @Suppress("DEPRECATION")
    fun getAddressFromLatLng(lat: Double?, lng: Double?): LocationAddress? {
        if (lat == null || lng == null) return null
        return try {
            Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.let {
                LocationAddress(it.getAddressLine(0), it.locality, it.featureName)
            }
        } catch (e: Exception) {
            null
        }
    }
}
