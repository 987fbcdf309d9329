/*
 * Builds NavDirections for moves away from the update-location screen. Two local actions are
 * wrapped in ActionOnlyNavDirections. The global actions are passed through to
 * MainNavigationDirections. The class has a private constructor and only a companion object, so
 * callers use it statically.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class UpdateLocationFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    fun actionUpdateLocationFragmentToSavedPlacesListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_updateLocationFragment_to_savedPlacesListingFragment)

    fun actionUpdateLocationFragmentToPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_updateLocationFragment_to_pinFragment)

    /**
     * Delegates to MainNavigationDirections so the global action ids stay defined in one place.
     */
    fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections =
        MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
