/*
 * Holds two callbacks for a service type item so a layout can send the main tap and the info tap
 * to separate handlers.
 */
package production.zofeur.customer.views.adapters

import android.view.View
import production.zofeur.customer.views.models.data.ServiceType

class ServiceTypeClickListener(
    val clickListener: (serviceType: ServiceType, view: View?) -> Unit,
    val clickListenerInfo: (serviceType: ServiceType, view: View?) -> Unit
) {

    fun onClick(model: ServiceType, view: View) = clickListener(model, view)

    fun onClickInfo(model: ServiceType, view: View) = clickListenerInfo(model, view)
}
