/*
 * ListAdapter diff callback for DataItemMenuOptionListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackMenuOptionsList : DiffCallbackById<DataItemMenuOptionListing>({ it.id })
