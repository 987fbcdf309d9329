/*
 * Compares attachment list rows by their id and their contents by equality.
 */
package production.zofeur.customer.views.adapters

class DiffCallbackAttachDocumentList : DiffCallbackById<DataItemAttachDocumentListing>({ it.id })
