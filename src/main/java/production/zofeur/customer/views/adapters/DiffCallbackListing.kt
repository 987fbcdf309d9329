/*
 * ListAdapter diff callback for DataItemListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackListing : DiffCallbackById<DataItemListing>({ it.id })
