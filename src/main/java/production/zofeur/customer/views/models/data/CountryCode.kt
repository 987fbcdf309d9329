/*
 * Nullable id, country and code, plus a required Int flag.
 */
package production.zofeur.customer.views.models.data

data class CountryCode(val id: Int?, val country: String?, val code: String?, val flag: Int)
