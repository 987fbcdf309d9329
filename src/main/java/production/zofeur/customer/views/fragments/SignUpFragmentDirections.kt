/*
 * Lists the navigation actions available from the sign-up screen. The OTP and webview actions are
 * this screen's own and are built as ActionOnlyNavDirections, which carry an action id and no
 * arguments. The others delegate to the global actions in MainNavigationDirections. The private
 * constructor leaves only the companion functions usable.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class SignUpFragmentDirections private constructor() {
  companion object {
    /**
     * Both local actions reference ids from the generated R class, so they must match actions
     * declared for the sign-up destination in the navigation graph.
     */
    fun actionSignUpFragmentToOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_otpFragment)

    fun actionSignUpFragmentToWebviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_webviewFragment)

    fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections = MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections = MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections = MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
