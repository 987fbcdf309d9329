/*
 * Exposes the navigation graph's global actions under this fragment's name. Each one delegates
 * without arguments to MainNavigationDirections, and the private constructor leaves the companion
 * object as the only way to reach them.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections

import production.zofeur.customer.MainNavigationDirections

class ManualReceiverDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections =
        MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    /**
     * Although it names a bottom sheet and a preview, this goes through the same global delegation
     * as the others.
     */
    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
