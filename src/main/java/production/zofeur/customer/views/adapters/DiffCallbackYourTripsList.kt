/*
 * ListAdapter diff callback for DataItemTravelListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackYourTripsList : DiffCallbackById<DataItemTravelListing>({ it.id })
