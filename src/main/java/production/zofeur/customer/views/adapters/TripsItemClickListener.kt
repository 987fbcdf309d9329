/*
 * Holds three callbacks for a trip row so a layout can send taps on history, tip and rating to
 * separate handlers. Each handler gets the tapped Ride and its view.
 */
package production.zofeur.customer.views.adapters

import android.view.View
import com.selrerix.network_module.models.response.rides_response.Ride

class TripsItemClickListener(
    val clickListenerTripsHistory: (trip: Ride, view: View?) -> Unit,
    val clickListenerAddTip: (trip: Ride, view: View?) -> Unit,
    val clickListenerAddRating: (trip: Ride, view: View?) -> Unit
) {

    fun onClickTripsHistory(model: Ride, view: View) = clickListenerTripsHistory(model, view)

    fun onClickAddTip(model: Ride, view: View) = clickListenerAddTip(model, view)

    fun onClickAddRating(model: Ride, view: View) = clickListenerAddRating(model, view)
}
