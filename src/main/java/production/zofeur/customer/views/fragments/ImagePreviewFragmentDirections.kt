/*
 * Exposes four global navigation actions for the image preview screen. Each one returns the
 * NavDirections built by the function with the same name on MapNavigationDirections. The private
 * constructor leaves the companion functions as the only entry point.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

class ImagePreviewFragmentDirections private constructor() {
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
