/*
 * Models each row of the attached-document list as either a real document or a shimmer
 * placeholder, and both kinds expose a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.AttachedDocuments

sealed class DataItemAttachDocumentListing {
    abstract val id: String

    data class DefaultItemListing(val data: AttachedDocuments) : DataItemAttachDocumentListing() {
        /**
         * Rendered as text, so a document whose id prints as "-1" gets the same id as the default
         * placeholder.
         */
        override val id = data.id.toString()
    }

    /**
     * Placeholders built with the default loaderId all share the id "-1".
     */
    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemAttachDocumentListing() {
        override val id = "$loaderId"
    }
}
