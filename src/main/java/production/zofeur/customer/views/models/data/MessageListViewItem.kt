/*
 * Holds one message row: two ids, a direction, body text, a time string, and an image that
 * defaults to an empty string when omitted.
 */
package production.zofeur.customer.views.models.data

import production.zofeur.customer.views.utils.Enums

data class MessageListViewItem(
    val sid: String?,
    val uuid: String?,
    val direction: Enums.Direction?,
    val body:String?,
    val image: String?="",
    val messageTime: String?
)
