/*
 * Only id lacks a default; the other four fields default to null.
 */
package production.zofeur.customer.views.models.data

import java.io.File

data class AttachedDocuments(
    val id: String?,
    val file: File? = null,
    val imageType: String? = null,
    val imageUrl: String? = null,
    val from: String? = null
)
