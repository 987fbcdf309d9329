/*
 * Builds the NavDirections values for leaving the profile menu screen, with one factory per action
 * in the companion of a class that cannot be instantiated. Seven factories wrap a fixed action id
 * in ActionOnlyNavDirections, which carries an empty argument bundle. The splash action uses its
 * own data class so it can carry a referral code. The global actions are forwarded unchanged to
 * MainNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class ProfileMenuFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same referral code compare equal; the code is the
   * only argument this action carries.
   */
  private data class ActionProfileMenuFragmentToSplashFragment(
    public val referralCode: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_profileMenuFragment_to_splashFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The key is written even when the code is null, so the destination gets a "referralCode"
        // entry holding null rather than no entry at all.
        result.putString("referralCode", this.referralCode)
        return result
      }
  }

  public companion object {
    public fun actionProfileMenuFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_profileFragment)

    public fun actionProfileMenuFragmentToPaymentListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_paymentListingFragment)

    public fun actionProfileMenuFragmentToSavedPlacesListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_savedPlacesListingFragment)

    public fun actionProfileMenuFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_chatFragment)

    public fun actionProfileMenuFragmentToWebviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_webviewFragment)

    /**
     * This is the only factory here that takes an argument; calling it with no argument sends a
     * null referral code.
     */
    public fun actionProfileMenuFragmentToSplashFragment(referralCode: String? = null):
        NavDirections = ActionProfileMenuFragmentToSplashFragment(referralCode)

    public fun actionProfileMenuFragmentToLogoutDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_logoutDialogFragment)

    public fun actionProfileMenuFragmentToReferEarnFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileMenuFragment_to_referEarnFragment)

    /**
     * The global actions from here down add nothing of their own and return exactly what
     * MainNavigationDirections returns.
     */
    public fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    public fun actionGlobalChatFragment(): NavDirections =
        MainNavigationDirections.actionGlobalChatFragment()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    public fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    public
        fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
