/*
 * A support entry: a nullable id, an integer image source and a name.
 */
package production.zofeur.customer.views.models.data

data class Support(
    val id: String?,
    val imageSource: Int,
    val supportName: String
)
