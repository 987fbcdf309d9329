/*
 * Supplies the NavDirections reachable from the service-type screen. There are two local
 * argument-free actions: back to pickup confirmation, or on to booking service information. The
 * four global actions are the same as on the pickup screen and return what MapNavigationDirections
 * returns, so both screens reach those graph-wide destinations the same way.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class ChooseServiceTypeFragmentDirections private constructor() {
  companion object {
    /**
     * Goes the opposite way from the pickup screen's action to service-type selection.
     */
    fun actionFragmentChooseServiceTypeToChoosePickupLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentChooseServiceType_to_choosePickupLocationFragment)

    /**
     * Uses an ActionOnlyNavDirections, so no data travels with it; the next screen must read its
     * data from shared state.
     */
    fun actionFragmentChooseServiceTypeToBookingServiceInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentChooseServiceType_to_bookingServiceInformationFragment)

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
