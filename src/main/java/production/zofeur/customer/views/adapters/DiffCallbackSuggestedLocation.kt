/*
 * ListAdapter diff callback for DataItemSuggestedLOcationListing, fed each item's id.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackSuggestedLocation : DiffCallbackById<DataItemSuggestedLOcationListing>({ it.id })
