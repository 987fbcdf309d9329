/*
 * All three fields default to null, so ImageItem() is valid.
 */
package production.zofeur.customer.views.models.data

data class ImageItem(
    val url: String? = null,
    val text: String? = null,
    val serviceType: Int? = null,
)
