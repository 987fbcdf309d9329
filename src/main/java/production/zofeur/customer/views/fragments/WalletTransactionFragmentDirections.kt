/*
 * Builds NavDirections for leaving the wallet history screen. It has no local actions; each of its
 * five methods passes straight through to the matching global action in MainNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections

import production.zofeur.customer.MainNavigationDirections

/**
 * The private constructor leaves the companion object as the only way in.
 */
class WalletTransactionFragmentDirections private constructor() {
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
