/*
 * ListAdapter diff callback for DataItemPaymentListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackPaymentMethod : DiffCallbackById<DataItemPaymentListing>({ it.id })
