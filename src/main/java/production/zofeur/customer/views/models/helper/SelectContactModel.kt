package production.zofeur.customer.views.models.helper

/**
 * One phone number of a contact, offered for selection; id is its place in the contact's list.
 */
data class SelectContactModel(val id: Int, val name: String, val phone: String)
