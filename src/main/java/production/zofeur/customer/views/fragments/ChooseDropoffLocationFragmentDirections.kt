/*
 * Provides the navigation targets of the drop-off selection screen. Three local actions lead to
 * search, pickup selection and drop-off confirmation. Four delegated actions are the same
 * MapNavigationDirections calls that the confirmed-chauffeur screen exposes.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class ChooseDropoffLocationFragmentDirections private constructor() {
  companion object {
    /**
     * Local actions carry an empty argument bundle, so no chosen location is passed through these
     * directions.
     */
    fun actionChooseDropoffLocationFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseDropoffLocationFragment_to_searchFragment)

    fun actionChooseDropoffLocationFragmentToChoosePickupLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseDropoffLocationFragment_to_choosePickupLocationFragment)

    fun actionChooseDropoffLocationFragmentToConfirmDropoffLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseDropoffLocationFragment_to_confirmDropoffLocationFragment)

    /**
     * Returns whatever MapNavigationDirections builds for this name, so it matches
     * ChauffeurConfirmedFragmentDirections.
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
