/*
 * Holds three lambdas for edit, delete and plain taps on a Car row; each on-method only calls its
 * matching lambda with the car and the tapped view.
 */
package production.zofeur.customer.views.adapters

import android.view.View

import com.selrerix.network_module.models.response.car_listing.Car

class CarItemClickListener(
    val clickListenerEdit: (oldCar: Car, clickedView: View) -> Unit,
    val clickListenerDelete: (oldCar: Car, clickedView: View) -> Unit,
    val clickListener: (oldCar: Car, clickedView: View) -> Unit
) {
    fun onClickEdit(model: Car, view: View) = clickListenerEdit(model, view)
    fun onClickDelete(model: Car, view: View) = clickListenerDelete(model, view)
    fun onClick(model: Car, view: View) = clickListener(model, view)
}
