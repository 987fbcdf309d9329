/*
 * Builds navigation actions for the OTP screen as NavDirections objects, with no arguments passed.
 * One action is local and leads to the home destination; the rest forward to the global actions
 * shared through MainNavigationDirections.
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
class OtpFragmentDirections private constructor() {
  companion object {
    fun actionOtpFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_homeFragment)

    fun actionGlobalManualReceiverDetailFragment(): NavDirections = MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections = MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections = MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections = MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections = MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
