/*
 * Rows of a suggested-location list: a shimmer placeholder or one ResponsePlaceSDK, each keyed by
 * a string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.ResponsePlaceSDK

sealed class DataItemSuggestedLOcationListing {

    abstract val id: String

    data class ShimmerLoaderDefault(val loaderId : String = "-1") : DataItemSuggestedLOcationListing() {
        override val id = loaderId
    }

    data class DefaultItemListing(val data: ResponsePlaceSDK) : DataItemSuggestedLOcationListing() {
        /**
         * Takes placeID directly, so it must already be a String.
         */
        override val id = data.placeID
    }
}
