/*
 * Immutable ride summary in which every field is nullable. Only id has a default, so each other
 * field must be passed, even as null. Date, time, price and tipAmount are held as strings.
 */
package production.zofeur.customer.views.models.data

data class YourRides(
    val id: String? = null,
    val date: String?,
    val time: String?,
    val price: String?,
    val rideType: String?,
    val fromOriginAddress: String?,
    val toDestinationAddress: String?,
    val tipAdded: Boolean?,
    val tipAmount: String?,
    val rateTheTrip: Boolean?,
    val rating: Int?,
)
