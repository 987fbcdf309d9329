/*
 * ListAdapter diff callback for DataItemCountryCode, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackCountryCode : DiffCallbackById<DataItemCountryCode>({ it.id })
