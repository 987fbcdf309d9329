/*
 * Exposes four global map actions under this bottom sheet's name, each returning the same
 * NavDirections as its MapNavigationDirections counterpart. The private constructor leaves only
 * the companion functions callable, and none takes arguments.
 */
package production.zofeur.customer.views.bottomsheets

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

class CarReceiverDetailBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalChaufferConfirmedFragment(): NavDirections = MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

    fun actionGlobalAddTipFragmentMap(): NavDirections = MapNavigationDirections.actionGlobalAddTipFragmentMap()

    fun actionGlobalLookingForChauffeurFragment(): NavDirections =
        MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

    fun actionLookingForChauffeurToRetryDialog(): NavDirections =
        MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
  }
}
