/*
 * ListAdapter diff callback for DataItemPaymentMethodListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackPaymentMethodListing : DiffCallbackById<DataItemPaymentMethodListing>({ it.id })
