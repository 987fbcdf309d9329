/*
 * Builds NavDirections for the map graph's start screen. It covers two local actions, to the
 * service type and drop-off location choosers, and delegates the global actions to
 * MapNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class StartMapFragmentDirections private constructor() {
  companion object {
    fun actionStartMapFragmentToFragmentChooseServiceType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startMapFragment_to_fragmentChooseServiceType)

    fun actionStartMapFragmentToFragmentChooseDropoffLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startMapFragment_to_fragmentChooseDropoffLocation)

    /**
     * These global actions come from the map graph, so they are valid only on the NavController
     * hosting it, not on the main one.
     */
    fun actionGlobalChaufferConfirmedFragment(): NavDirections =
        MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

    fun actionGlobalAddTipFragmentMap(): NavDirections = MapNavigationDirections.actionGlobalAddTipFragmentMap()

    fun actionGlobalLookingForChauffeurFragment(): NavDirections =
        MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

    fun actionLookingForChauffeurToRetryDialog(): NavDirections =
        MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
  }
}
