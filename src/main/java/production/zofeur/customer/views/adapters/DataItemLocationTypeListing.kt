/*
 * Represents one row of a location-type list as either a real type or a shimmer placeholder, each
 * with a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.LocationType

sealed class DataItemLocationTypeListing {

    abstract val id:String // unique identifier in a visible item.

    data class DefaultItemListing(val data:LocationType) : DataItemLocationTypeListing() {
        /**
         * The id is the location type's id turned into text.
         */
        override val id = data.id.toString()
    }

     data class ShimmerLoaderDefault(val loaderId:String = "-1"):DataItemLocationTypeListing(){
        override val id= loaderId
    }

}
