/*
 * Navigation actions for the home screen, each returned as NavDirections through the companion,
 * since the constructor is private. Home-specific actions wrap a single action id with no
 * arguments in ActionOnlyNavDirections, and global ones forward to MainNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToMapHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_mapHomeFragment)

    fun actionHomeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    /**
     * Global actions of the main graph are forwarded unchanged, so their ids stay defined in one
     * place.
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
