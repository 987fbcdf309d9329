/*
 * Models list rows as either a real Car or a shimmer placeholder, each exposing a string id.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.car_listing.Car

//Shimmer RecyclerView
sealed class DataItemCarListing {
    abstract val id: String

    data class DefaultItemListing(val data: Car) : DataItemCarListing() {
        override val id = data.carId.toString()
    }

    /**
     * With the default loaderId, every placeholder gets the same id "-1".
     */
    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemCarListing() {
        override val id = "$loaderId"
    }
}
