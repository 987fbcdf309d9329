/*
 * Builds navigation actions for the PIN screen as NavDirections objects. The screen has no local
 * actions, so each function forwards to a global action from MainNavigationDirections, and no
 * arguments are passed.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections

/**
 * The private constructor means the class is never instantiated, so callers use the companion
 * functions directly.
 */
class PinFragmentDirections private constructor() {
  companion object {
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
