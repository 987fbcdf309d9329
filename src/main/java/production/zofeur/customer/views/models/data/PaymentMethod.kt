/*
 * Describes one payment option whose image is a required Int; checked is the only mutable field
 * and starts as false, and the card fields default to null.
 */
package production.zofeur.customer.views.models.data

data class PaymentMethod(
    val id: Int?,
    val image: Int,
    val paymentType: String?,
    val paymentTypeId: Int?,
    var checked: Boolean?=false,
    val cardType: String? = null,
    val customerId :Int? = null,
    val expiryDate: String? = null,
    val lastFourDigit: String? = null,
    val status: Int? = null
)
