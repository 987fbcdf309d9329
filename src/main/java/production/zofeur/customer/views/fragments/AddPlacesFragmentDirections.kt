/*
 * Builds the navigation actions the add-places screen can start. The action to the search-location
 * screen is an ActionOnlyNavDirections, which carries no arguments. Each global action is returned
 * straight from MainNavigationDirections. The private constructor leaves the companion functions
 * as the only way in.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class AddPlacesFragmentDirections private constructor() {
    companion object {

        fun actionAddPlacesFragmentToSearchLocationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addPlacesFragment_to_searchLocationFragment)
        }

        /**
         * These global actions match the set in AddCarFragmentDirections, so the two screens reach
         * the same shared destinations.
         */
        fun actionGlobalManualReceiverDetailFragment() = MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

        fun actionGlobalChatFragment() = MainNavigationDirections.actionGlobalChatFragment()

        fun actionGlobalProfileFragment() = MainNavigationDirections.actionGlobalProfileFragment()

        fun actionGlobalMapHomeFragment() = MainNavigationDirections.actionGlobalMapHomeFragment()

        fun actionViewReceiverImagesBottomSheetToImagePreviewFragment() = MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
    }
}
