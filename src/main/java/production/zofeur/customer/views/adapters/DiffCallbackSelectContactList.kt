/*
 * ListAdapter diff callback for DataItemContactListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackSelectContactList : DiffCallbackById<DataItemContactListing>({ it.id })
