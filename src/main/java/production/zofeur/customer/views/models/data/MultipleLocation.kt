/*
 * Mutable record for one named location around a Maps LatLng; every property defaults to null, so
 * it can be built empty and filled in later.
 */
package production.zofeur.customer.views.models.data

import com.google.android.gms.maps.model.LatLng

data class MultipleLocation (
    var id: String?=null,
    var locationName: String?=null,
    var location: LatLng?=null,
    var locationShortName: String?=null,
    var locality: String?=null
)
