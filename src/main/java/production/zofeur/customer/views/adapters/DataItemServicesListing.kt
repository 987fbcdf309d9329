/*
 * Rows of a services list: a shimmer placeholder or one ResponseServicesItem, each keyed by a
 * string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.services.ResponseServicesItem

sealed class DataItemServicesListing {

    abstract val id: String

    /**
     * Loaders left at the default all share id "-1" and compare equal.
     */
    data class ShimmerLoaderDefault(val loaderId : String = "-1") : DataItemServicesListing() {
        override val id = loaderId
    }

    data class DefaultItemListing(val data: ResponseServicesItem) : DataItemServicesListing() {
        override val id = data.id.toString()
    }
}
