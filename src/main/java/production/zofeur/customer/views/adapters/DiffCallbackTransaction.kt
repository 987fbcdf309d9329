/*
 * ListAdapter diff callback for DataItemWalletTransaction, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackTransaction : DiffCallbackById<DataItemWalletTransaction>({ it.id })
