/*
 * ListAdapter diff callback for DataItemChatListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackChatList : DiffCallbackById<DataItemChatListing>({ it.id })
