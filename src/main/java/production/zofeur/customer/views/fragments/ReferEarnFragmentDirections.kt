/*
 * Lists the navigation actions available from the referral screen; each factory forwards to the
 * matching global action in MainNavigationDirections and returns its NavDirections unchanged. The
 * private constructor leaves only the companion functions usable, so callers navigate from here
 * without naming the graph-wide class.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.NavDirections

import production.zofeur.customer.MainNavigationDirections

class ReferEarnFragmentDirections private constructor() {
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
