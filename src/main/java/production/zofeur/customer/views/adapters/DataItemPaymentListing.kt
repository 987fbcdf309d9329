/*
 * A payment row is either a wrapped card or a loader placeholder, and each kind exposes a string
 * id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.cards_response.Card

sealed class DataItemPaymentListing {
    abstract val id: String

    data class DefaultItemListing(val data: Card) : DataItemPaymentListing() {
        /**
         * Set once from the card's id when the row is built.
         */
        override val id: String = data.id.toString()
    }

    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemPaymentListing() {
        override val id: String
            get() = loaderId
    }
}
