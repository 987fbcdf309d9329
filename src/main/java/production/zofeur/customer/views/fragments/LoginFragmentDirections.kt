/*
 * Builds the navigation requests that the login screen passes to a NavController. Each companion
 * function returns a NavDirections object, either wrapping one of this screen's own action ids or
 * forwarding to the matching factory in MainNavigationDirections. No state is kept, so the calls
 * can happen in any order.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

/**
 * The private constructor blocks instances, so callers use the companion functions only.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment)

        fun actionLoginFragmentToOtpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_otpFragment)

        fun actionLoginFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

        /**
         * From here on, each function forwards to MainNavigationDirections rather than naming an
         * id itself.
         */
        fun actionGlobalManualReceiverDetailFragment(): NavDirections =
            MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

        fun actionGlobalChatFragment(): NavDirections =
            MainNavigationDirections.actionGlobalChatFragment()

        fun actionGlobalProfileFragment(): NavDirections =
            MainNavigationDirections.actionGlobalProfileFragment()

        fun actionGlobalMapHomeFragment(): NavDirections =
            MainNavigationDirections.actionGlobalMapHomeFragment()

        fun actionViewReceiverImagesBottomSheetToImagePreviewFragment():
                NavDirections =
            MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
    }
}
