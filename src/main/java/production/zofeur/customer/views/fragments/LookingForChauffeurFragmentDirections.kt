/*
 * Supplies NavDirections for the chauffeur-search screen: the cancel-dialog action wraps a local
 * action id with no arguments, and the others forward to MapNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class LookingForChauffeurFragmentDirections private constructor() {
    companion object {
        fun actionLookingForChauffeurToCancelDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_lookingForChauffeur_to_cancelDialog)

        fun actionGlobalChaufferConfirmedFragment(): NavDirections =
            MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

        fun actionGlobalAddTipFragmentMap(): NavDirections =
            MapNavigationDirections.actionGlobalAddTipFragmentMap()

        fun actionGlobalLookingForChauffeurFragment(): NavDirections =
            MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

        /**
         * Although it is named like a local action, this one is built by MapNavigationDirections,
         * not from an id in this class.
         */
        fun actionLookingForChauffeurToRetryDialog(): NavDirections =
            MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
    }
}
