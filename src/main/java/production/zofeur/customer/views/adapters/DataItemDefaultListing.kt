/*
 * Represents one row of a plain text list or a shimmer placeholder.
 */
package production.zofeur.customer.views.adapters

sealed class DataItemDefaultListing {

    abstract val id:String // unique identifier in a visible item.

    data class DefaultItemListing(val data:String) : DataItemDefaultListing() {
        /**
         * The text itself is the id, so rows with equal text share an id.
         */
        override val id = data.toString()
    }

     data class ShimmerLoaderDefault(val loaderId:String = "-1"):DataItemDefaultListing(){
        override val id= loaderId
    }

}
