/*
 * Rows of a trip-history price list: a separator line or one PriceItem, each keyed by a string id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.PriceItem

sealed class DataItemTripsHistoryListing {

    abstract val id: String

    /**
     * Separators left at the default all share id "-1".
     */
    data class LineSeparatorDefault(val loaderId : String = "-1") : DataItemTripsHistoryListing() {
        override val id = loaderId
    }

    data class DefaultItemListing(val data: PriceItem) : DataItemTripsHistoryListing() {
        override val id = data.id.toString()
    }
}
