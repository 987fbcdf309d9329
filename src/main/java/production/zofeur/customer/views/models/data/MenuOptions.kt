/*
 * Groups an id and an option name with a profile menu option value, all nullable.
 */
package production.zofeur.customer.views.models.data

import production.zofeur.customer.views.utils.Enums

data class MenuOptions (
    val id: String?,
    val optionsEnum: Enums.ProfileMenuOption?,
    val optionName: String?
)
