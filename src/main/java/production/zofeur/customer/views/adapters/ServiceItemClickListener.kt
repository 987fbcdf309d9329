/*
 * Holds one callback for a service item; onClick passes the item and clicked view straight to it.
 */
package production.zofeur.customer.views.adapters

import android.view.View

import com.selrerix.network_module.models.response.services.ResponseServicesItem

class ServiceItemClickListener(
    val clickListener: (model: ResponseServicesItem, view: View) -> Unit
) {

    fun onClick(model: ResponseServicesItem, view: View) = clickListener(model, view)

}
