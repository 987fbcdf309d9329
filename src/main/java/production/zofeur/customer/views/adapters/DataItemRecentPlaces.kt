/*
 * A recent place row is either a wrapped recent location or a loader placeholder, each with a
 * string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.RecentLocationX

sealed class DataItemRecentPlaces {
    abstract val id: String

    data class DefaultItemListing(val data: RecentLocationX) : DataItemRecentPlaces() {
        override val id: String = data.id.toString()
    }

    /**
     * Placeholders built without an argument all share id "-1" and are equal as data classes.
     */
    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemRecentPlaces() {
        override val id: String
            get() = loaderId
    }
}
