/*
 * Builds the navigation actions the add-car screen can start. The action to the list screen is an
 * ActionOnlyNavDirections, which carries no arguments. The global actions are taken as they are
 * from MainNavigationDirections. The private constructor means callers use the companion functions
 * and never create an instance.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class AddCarFragmentDirections private constructor() {
    companion object {

        fun actionAddCarFragmentToListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addCarFragment_to_listFragment)
        }

    /**
     * All the global actions below are defined in MainNavigationDirections, so their targets and
     * arguments come from there.
     */
    fun actionGlobalManualReceiverDetailFragment() =
            MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment() = MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment() =
        MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment() = MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment() =
            MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
    }
}
