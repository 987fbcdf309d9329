/*
 * Builds the navigation actions the add-tip screen can start. Its one local action opens the
 * generic bottom sheet and carries no arguments. The global actions come from
 * MapNavigationDirections rather than MainNavigationDirections, so they belong to the map
 * navigation graph.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class AddTipFragmentDirections private constructor() {
    companion object {

        fun actionAddTipFragmentToGenericBottomSheet(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addTipFragment_to_genericBottomSheet)
        }

        /**
         * The global actions are returned unchanged from MapNavigationDirections.
         */
        fun actionGlobalChaufferConfirmedFragment() = MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

        fun actionGlobalAddTipFragmentMap() = MapNavigationDirections.actionGlobalAddTipFragmentMap()

        fun actionGlobalLookingForChauffeurFragment() = MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

        fun actionLookingForChauffeurToRetryDialog() = MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
    }
}
