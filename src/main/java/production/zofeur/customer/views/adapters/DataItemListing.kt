/*
 * Represents one search-result row as either a listing or a shimmer placeholder, both keyed by a
 * string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.SearchListing

sealed class DataItemListing {

    abstract val id:String // unique identifier in a visible item.

    data class DefaultItemListing(val data:SearchListing) : DataItemListing() {
        /**
         * The id is the string form of the listing's own id.
         */
        override val id = data.id.toString()
    }

     data class ShimmerLoaderDefault(val loaderId:String = "-1"):DataItemListing(){
        override val id= loaderId
    }

}
