/*
 * ListAdapter diff callback for DataItemServicesListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackServices : DiffCallbackById<DataItemServicesListing>({ it.id })
