/*
 * Immutable id and name pair, both nullable and both required at construction.
 */
package production.zofeur.customer.views.models.data

data class SupportHeading(
    val id: String?,
    val name: String?
)
