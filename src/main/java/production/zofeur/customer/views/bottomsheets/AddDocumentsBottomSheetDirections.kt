/*
 * Gives this bottom sheet names for four global map-graph navigation actions, each passing
 * straight through to MapNavigationDirections with no arguments. The private constructor leaves
 * the companion object as the only way in.
 */
package production.zofeur.customer.views.bottomsheets

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

class AddDocumentsBottomSheetDirections private constructor() {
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
