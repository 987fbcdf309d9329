/*
 * Exposes four global actions of the map navigation graph, each delegating to the matching
 * MapNavigationDirections factory.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class SearchFragmentDirections private constructor() {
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
