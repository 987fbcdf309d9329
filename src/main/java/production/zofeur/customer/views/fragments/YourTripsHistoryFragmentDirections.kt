/*
 * Lists the navigation actions from the trip history screen. One local action to the receiver
 * images bottom sheet is wrapped as an argument-free ActionOnlyNavDirections. Five more forward to
 * same-named functions in MainNavigationDirections. The private constructor means callers use only
 * the companion functions.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class YourTripsHistoryFragmentDirections private constructor() {
  companion object {
    fun actionYourTripHistoryFragmentToViewReceiverImagesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourTripHistoryFragment_to_viewReceiverImagesBottomSheet)

    /**
     * This is the same forwarding set that WebViewFragmentDirections exposes.
     */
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
