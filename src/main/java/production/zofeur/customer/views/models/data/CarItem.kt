/*
 * Nullable id, name and detail strings; equality compares all three.
 */
package production.zofeur.customer.views.models.data

data class CarItem(
    val id: String?,
    val carName: String?,
    val carDetail: String?
)
