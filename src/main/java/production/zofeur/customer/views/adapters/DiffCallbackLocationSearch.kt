/*
 * ListAdapter diff callback for DataItemLocationSearchListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackLocationSearch : DiffCallbackById<DataItemLocationSearchListing>({ it.id })
