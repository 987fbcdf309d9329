/*
 * Wraps either a Car or a shimmer placeholder in one sealed list-item type with a string id: car
 * items use the car's id, while placeholders default to "-1".
 */
package production.zofeur.customer.views.adapters.carImages

import com.selrerix.network_module.models.response.car_images.Car

sealed class DataItemDefaultListing {

    abstract val id: String

    data class DefaultItemListing(val data: Car) : DataItemDefaultListing() {
        override val id: String = data.id.toString()
    }

    data class ShimmerLoaderDefault(val loaderId: String = "-1") : DataItemDefaultListing() {
        override val id: String
            get() = loaderId
    }
}
