/*
 * ListAdapter diff callback for DataItemCarListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackCars : DiffCallbackById<DataItemCarListing>({ it.id })
