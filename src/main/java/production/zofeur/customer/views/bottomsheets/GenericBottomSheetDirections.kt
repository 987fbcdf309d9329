/*
 * Forwards four global navigation actions, all without arguments, to MapNavigationDirections, so
 * code in this package can reach them through this class. The private constructor leaves the
 * companion functions as the only entry points.
 */
package production.zofeur.customer.views.bottomsheets

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

class GenericBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalChaufferConfirmedFragment(): NavDirections =
        MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

    fun actionGlobalAddTipFragmentMap(): NavDirections =
        MapNavigationDirections.actionGlobalAddTipFragmentMap()

    fun actionGlobalLookingForChauffeurFragment(): NavDirections =
        MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

    fun actionLookingForChauffeurToRetryDialog(): NavDirections =
        MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
  }
}
