/*
 * ListAdapter diff callback for DataItemServiceTypeListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackServiceTypeList : DiffCallbackById<DataItemServiceTypeListing>({ it.id })
