/*
 * A payment method row is either a wrapped method or a separator line, and each kind exposes a
 * string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.PaymentMethod

sealed class DataItemPaymentMethodListing {
    abstract val id: String

    data class DefaultItemListing(val data: PaymentMethod) : DataItemPaymentMethodListing() {
        override val id: String = data.id.toString()
    }

    /**
     * Separators built without an argument all share id "-1" and compare equal.
     */
    data class LineSeparatorDefault(val loaderId: String = "-1") : DataItemPaymentMethodListing() {
        override val id: String
            get() = loaderId
    }
}
