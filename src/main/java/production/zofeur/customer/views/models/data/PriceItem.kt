/*
 * Holds an optional id, price type and price, all strings that default to null.
 */
package production.zofeur.customer.views.models.data

data class PriceItem (
    val id: String?=null,
    val priceType: String?=null,
    val price: String?=null
)
