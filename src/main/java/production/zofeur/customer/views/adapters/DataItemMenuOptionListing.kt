/*
 * A list row is either a wrapped menu option or a loader placeholder, and each kind exposes a
 * string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.MenuOptions

sealed class DataItemMenuOptionListing {
    abstract val id: String

    data class DefaultItemListing(val data: MenuOptions) : DataItemMenuOptionListing() {
        override val id: String = data.id.toString()
    }

    /**
     * Placeholders built without an argument all share id "-1", so as data classes they compare
     * equal.
     */
    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemMenuOptionListing() {
        override val id: String
            get() = loaderId
    }
}
