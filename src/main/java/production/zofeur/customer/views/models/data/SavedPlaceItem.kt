/*
 * Holds one saved place as an id, title and detail text, any of which may be null.
 */
package production.zofeur.customer.views.models.data

data class SavedPlaceItem (
    val id: String?,
    val placeTitle : String?,
    val placeDetail : String?,
    )
