/*
 * Builds NavDirections for leaving the saved-places screen: one action of its own to the add-place
 * destination, plus pass-throughs to global actions of MainNavigationDirections. The private
 * constructor leaves only the companion functions usable.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

public class SavedPlacesListingFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments, so it only fits the plain add flow; editing needs the SOURCE bundle
     * that editItem sends through NavigationModel.
     */
    public fun actionSavedPlacesListingFragmentToAddPlacesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedPlacesListingFragment_to_addPlacesFragment)

    /**
     * This and the following functions only delegate to MainNavigationDirections with no arguments
     * of their own.
     */
    public fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    public fun actionGlobalChatFragment(): NavDirections =
        MainNavigationDirections.actionGlobalChatFragment()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    public fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    public fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
