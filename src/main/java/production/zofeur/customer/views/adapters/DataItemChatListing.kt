/*
 * Models chat rows as a real message or a shimmer placeholder, each with a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.MessageListViewItem

//Shimmer RecyclerView
sealed class DataItemChatListing {
    abstract val id: String

    data class DefaultItemListing(val data: MessageListViewItem?) : DataItemChatListing() {
        /**
         * A null message yields the id "null", since toString on a null value returns that text.
         */
        override val id = data?.sid.toString()
    }

    data class ShimmerLoaderDefault(val data: MessageListViewItem?) : DataItemChatListing() {
        /**
         * Placeholders take their id from uuid, not sid.
         */
        override val id = "${data?.uuid.toString()}"
    }
}
