/*
 * Gives the search screen access to the app's global navigation actions, each delegating to
 * MainNavigationDirections. The private constructor leaves only the companion functions usable,
 * and each call builds a fresh NavDirections for a NavController.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections

class SearchLocationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections = MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections = MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections = MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
