/*
 * Holds factory functions that forward to MapNavigationDirections global actions, so those
 * NavDirections can be reached through this dialog's directions class. The private constructor
 * means the class is used only through its companion.
 */
package production.zofeur.customer.views.dialogs

import androidx.navigation.NavDirections

import production.zofeur.customer.MapNavigationDirections

class CancelDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalChaufferConfirmedFragment(): NavDirections = MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

    fun actionGlobalAddTipFragmentMap(): NavDirections = MapNavigationDirections.actionGlobalAddTipFragmentMap()

    fun actionGlobalLookingForChauffeurFragment(): NavDirections = MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

    fun actionLookingForChauffeurToRetryDialog(): NavDirections = MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
  }
}
