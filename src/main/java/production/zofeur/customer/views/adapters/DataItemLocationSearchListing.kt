/*
 * Represents one row of a location search list as either a found location or a shimmer
 * placeholder, each with a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.MultipleLocation

sealed class DataItemLocationSearchListing {

    abstract val id:String // unique identifier in a visible item.

    data class DefaultItemListing(val data:MultipleLocation) : DataItemLocationSearchListing() {
        override val id = data.id.toString()
    }

     /**
      * Placeholders share id "-1" unless each is given its own loaderId.
      */
     data class ShimmerLoaderDefault(val loaderId:String = "-1"):DataItemLocationSearchListing(){
        override val id= loaderId
    }

}
