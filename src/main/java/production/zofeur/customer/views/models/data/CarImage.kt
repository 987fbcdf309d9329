/*
 * Wraps a single nullable string, gaining data-class equals and copy.
 */
package production.zofeur.customer.views.models.data

data class CarImage(
    val carImage: String?
)
