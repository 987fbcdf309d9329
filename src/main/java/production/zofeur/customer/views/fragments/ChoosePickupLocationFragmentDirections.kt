/*
 * Supplies the NavDirections reachable from the pickup-location screen. One local action leads
 * forward to service-type selection. The four global actions return MapNavigationDirections'
 * objects, so callers here do not need to import that class.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class ChoosePickupLocationFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the destination gets an empty bundle.
     */
    fun actionChoosepickupLocationFragmentToFragmentChooseServiceType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_choosepickupLocationFragment_to_fragmentChooseServiceType)

    /**
     * The remaining four methods return exactly what the matching MapNavigationDirections methods
     * return.
     */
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
