/*
 * Builds navigation actions for the payment listing screen as argument-free NavDirections objects.
 * Its one local action opens the wallet transaction screen. That is the same action id that the
 * fragment's top container passes through NavigationModel. The remaining functions forward to the
 * global actions shared via MainNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

/**
 * The private constructor means the class is never instantiated, so callers use the companion
 * functions directly.
 */
class PaymentListingFragmentDirections private constructor() {
  companion object {
    fun actionPaymentListingFragmentToWalletTransactionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentListingFragment_to_walletTransactionFragment)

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
