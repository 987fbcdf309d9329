/*
 * Supplies navigation actions for WebViewFragment. The class cannot be instantiated, and each
 * companion function forwards to the same-named function in MainNavigationDirections, so callers
 * get the same NavDirections as they would from that shared object.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections = MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
