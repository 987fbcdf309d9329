/*
 * Rows of a support list: a heading or a support entry, each keyed by a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.Support
import production.zofeur.customer.views.models.data.SupportHeading

sealed class DataItemSupportList {

    abstract val id: String

    data class SupportItemListing(val data: Support) : DataItemSupportList() {
        override val id = data.id.toString()

    }

    /**
     * Headings and entries take ids from separate data, so equal source ids give equal row ids.
     */
    data class SupportHeadingItemListing(val data: SupportHeading) : DataItemSupportList() {
        override val id = data.id.toString()

    }
}
