/*
 * ListAdapter diff callback for DataItemSupportList, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackSupportList : DiffCallbackById<DataItemSupportList>({ it.id })
