/*
 * Only selected is mutable, and changing it alters equals and hashCode results.
 */
package production.zofeur.customer.views.models.data

data class LocationType(
    val id: String? = null,
    val locationType: String? = null,
    var selected: Boolean = false
)
