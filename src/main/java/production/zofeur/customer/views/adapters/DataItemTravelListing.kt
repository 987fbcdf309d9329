/*
 * Rows of a travel list: a shimmer placeholder or one Ride, each keyed by a string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.rides_response.Ride

sealed class DataItemTravelListing {
    abstract val id:String

    /**
     * Loaders left at the default all share id "-1".
     */
    data class ShimmerLoaderDefault(val loaderId : String = "-1") : DataItemTravelListing() {
        override val id = loaderId
    }

    data class DefaultItemListing(val data: Ride) : DataItemTravelListing() {
        override val id = data.id.toString()
    }
}
