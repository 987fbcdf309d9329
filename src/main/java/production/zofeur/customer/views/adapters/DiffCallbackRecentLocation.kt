/*
 * ListAdapter diff callback for DataItemRecentPlaces, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackRecentLocation : DiffCallbackById<DataItemRecentPlaces>({ it.id })
