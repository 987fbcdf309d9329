/*
 * ListAdapter diff callback for DataItemPlacesListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackPlaces : DiffCallbackById<DataItemPlacesListing>({ it.id })
