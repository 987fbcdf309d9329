package production.zofeur.customer.views.models.helper

/**
 * A contact picked from the phone book: its display name and every phone number it holds.
 */
data class ContactModel(val name: String, val phone: List<String>)
