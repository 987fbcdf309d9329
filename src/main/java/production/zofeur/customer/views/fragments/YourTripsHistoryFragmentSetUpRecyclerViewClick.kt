/*
 * A private singleton click handler over a PriceItem and a View; its invoke returns Unit and
 * performs no action.
 */
package production.zofeur.customer.views.fragments

import android.view.View
import production.zofeur.customer.views.models.data.PriceItem

private object YourTripsHistoryFragmentSetUpRecyclerViewClick : Function2<PriceItem, View, Unit> {
  override fun invoke(model: PriceItem, view: View) {
  }
}
