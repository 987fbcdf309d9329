/*
 * ListAdapter diff callback for DataItemTripsHistoryListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackTripsHistoryList : DiffCallbackById<DataItemTripsHistoryListing>({ it.id })
