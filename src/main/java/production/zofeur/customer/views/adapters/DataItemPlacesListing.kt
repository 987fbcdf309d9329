/*
 * A saved place row is either a wrapped saved location or a loader placeholder, and each kind
 * exposes a string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.ResponseSavedLocationsItem

sealed class DataItemPlacesListing {
    abstract val id: String

    data class DefaultItemListing(val data: ResponseSavedLocationsItem) : DataItemPlacesListing() {
        /**
         * Taken from the location's id once, when the row is built.
         */
        override val id: String = data.id.toString()
    }

    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemPlacesListing() {
        override val id: String
            get() = loaderId
    }
}
