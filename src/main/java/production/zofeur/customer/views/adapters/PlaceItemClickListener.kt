/*
 * Bundles three callbacks for a saved location, for edit, delete and a plain click. Each method
 * forwards the location and the clicked view unchanged to its own lambda and returns that lambda's
 * Unit.
 */
package production.zofeur.customer.views.adapters

import android.view.View

import com.selrerix.network_module.models.response.ResponseSavedLocationsItem

class PlaceItemClickListener(
    val clickListenerEdit: (model: ResponseSavedLocationsItem, view: View) -> Unit,
    val clickListenerDelete: (model: ResponseSavedLocationsItem, view: View) -> Unit,
    val clickListener: (model: ResponseSavedLocationsItem, view: View) -> Unit
) {

    fun onClickEdit(model: ResponseSavedLocationsItem, view: View) = clickListenerEdit(model, view)

    fun onClickDelete(model: ResponseSavedLocationsItem, view: View) = clickListenerDelete(model, view)

    fun onClick(model: ResponseSavedLocationsItem, view: View) = clickListener(model, view)

}
