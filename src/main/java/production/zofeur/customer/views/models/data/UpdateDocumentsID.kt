/*
 * Mutable pair of a nullable Int id and a non-null String index.
 */
package production.zofeur.customer.views.models.data

data class UpdateDocumentsID(
    var id: Int?,
    var index: String
)
