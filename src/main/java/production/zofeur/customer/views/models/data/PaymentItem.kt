/*
 * Holds an id, a payment method and its detail text, all as nullable strings.
 */
package production.zofeur.customer.views.models.data

data class PaymentItem (
    val id: String?,
    val paymentMethod: String?,
    val paymentMethodDetail: String?
)
