/*
 * Holds a place's id, name and detail as nullable strings, plus a required Int icon.
 */
package production.zofeur.customer.views.models.data

data class PlaceItem (
    val id: String?,
    val placeName: String?,
    val placeDetail: String?,
    val placeIcon: Int
)
