/*
 * Rows of a wallet transaction list: a shimmer placeholder or one ResponseWalletTransaction, each
 * keyed by a string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.ResponseWalletTransaction

sealed class DataItemWalletTransaction {

    abstract val id: String

    /**
     * Loaders left at the default all share id "-1" and compare equal.
     */
    data class ShimmerLoaderDefault(val loaderId : String = "-1") : DataItemWalletTransaction() {
        override val id = loaderId
    }

    data class DefaultItemListing(val data: ResponseWalletTransaction) : DataItemWalletTransaction() {
        override val id = data.id.toString()
    }
}
