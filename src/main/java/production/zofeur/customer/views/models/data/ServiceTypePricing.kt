/*
 * Mutable pricing record whose Float fields default to 0f, while id and percentage default to
 * null.
 */
package production.zofeur.customer.views.models.data

data class ServiceTypePricing(
    var id: String? = null,
    var minPricing: Float? = 0f,
    var maxPricing: Float? = 0f,
    var duration: Float? = 0f,
    var percentage: Int? = null
) {
}
