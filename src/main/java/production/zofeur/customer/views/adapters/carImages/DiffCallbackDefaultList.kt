/*
 * ListAdapter diff callback for DataItemDefaultListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters.carImages

import production.zofeur.customer.views.adapters.DiffCallbackById

class DiffCallbackDefaultList : DiffCallbackById<DataItemDefaultListing>({ it.id })
