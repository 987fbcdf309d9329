/*
 * ListAdapter diff callback for DataItemLocationTypeListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackLocationType : DiffCallbackById<DataItemLocationTypeListing>({ it.id })
