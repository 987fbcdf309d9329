/*
 * Exposes the map graph's global actions under this bottom sheet's directions name. Each function
 * returns the NavDirections produced by the same-named MapNavigationDirections function.
 */
package production.zofeur.customer.views.bottomsheets

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

/**
 * The private constructor means the class is never instantiated, and its members are reached only
 * through the companion.
 */
class ViewReceiverImagesBottomSheetDirections private constructor() {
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
