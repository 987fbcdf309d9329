/*
 * Navigation actions for the confirm drop-off screen, each returned as NavDirections. The private
 * constructor leaves the companion object as the only entry point. Local actions wrap one action
 * id in ActionOnlyNavDirections and carry no arguments, while global actions delegate to
 * MapNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class ConfirmDropoffLocationFragmentDirections private constructor() {
  companion object {
    fun actionConfirmDropoffLocationFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmDropoffLocationFragment_to_searchFragment)

    fun actionConfirmDropOffLocationFragmentToFragmentChooseServiceType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmDropOffLocationFragment_to_fragmentChooseServiceType)

    fun actionConfirmDropoffLocationFragmentToChoosePickupLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmDropoffLocationFragment_to_choosePickupLocationFragment)

    /**
     * Global actions of the map graph are re-exposed here so callers on this screen need not
     * import MapNavigationDirections.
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
