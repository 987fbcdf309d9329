/*
 * Forwards five MainNavigationDirections actions so payment-method sheet code can reach manual
 * receiver entry, chat, profile, map home or image preview. Each function only delegates and takes
 * no arguments, so no data travels with these actions, and the private constructor prevents
 * instances.
 */
package production.zofeur.customer.views.bottomsheets

import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections

class ChoosePaymentMethodBottomSheetDirections private constructor() {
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
