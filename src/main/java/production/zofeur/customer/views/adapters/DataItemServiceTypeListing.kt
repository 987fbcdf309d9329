/*
 * A service type row is either a wrapped service type or a loader placeholder, each with a string
 * id.
 */
package production.zofeur.customer.views.adapters

import production.zofeur.customer.views.models.data.ServiceType

sealed class DataItemServiceTypeListing {
    abstract val id: String

    data class DefaultItemListing(val data: ServiceType) : DataItemServiceTypeListing() {
        /**
         * Converted once from the service type's id when the row is created.
         */
        override val id: String = data.id.toString()
    }

    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemServiceTypeListing() {
        override val id: String
            get() = loaderId
    }
}
