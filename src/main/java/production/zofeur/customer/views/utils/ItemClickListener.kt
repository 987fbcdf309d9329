package production.zofeur.customer.views.utils

import android.view.View

/**
 * Passes the clicked row's model and view unchanged to the callback; the generated bindings call
 * onClick.
 */
class ItemClickListener<T>(val clickListener: (model: T, view: View) -> Unit) {
    fun onClick(model: T, view: View) = clickListener(model, view)
}
