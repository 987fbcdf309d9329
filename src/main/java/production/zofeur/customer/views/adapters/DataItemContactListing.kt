/*
 * Represents one row of a contact list as either a real contact or a shimmer placeholder, each
 * with a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.helper.SelectContactModel

sealed class DataItemContactListing {

    abstract val id:String // unique identifier in a visible item.

    data class DefaultItemListing(val data:SelectContactModel,) : DataItemContactListing() {
        override val id = data.id.toString()
    }

     /**
      * Without an argument every placeholder gets id "-1", so two default placeholders are equal
      * and share one id.
      */
     data class ShimmerLoaderDefault(val loaderId:String = "-1"):DataItemContactListing(){
        override val id= loaderId
    }

}
