/*
 * Supplies the navigation actions available from the logout dialog: one local action to the splash
 * screen carrying an optional referral code, plus global actions that only forward to
 * MainNavigationDirections. Callers take a NavDirections from the companion object and hand it to
 * a NavController, which reads its action id and argument bundle.
 */
package production.zofeur.customer.views.dialogs

import android.os.Bundle
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

/**
 * The private constructor means it is never instantiated; it only groups the companion factories.
 */
class LogoutDialogFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory; as a data class, two actions with
   * the same referral code are equal.
   */
  private data class ActionLogoutDialogFragmentToSplashFragment(
    public val referralCode: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_logoutDialogFragment_to_splashFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The key is always written, even for a null code, so the splash screen receives an
        // explicit null rather than a missing argument.
        result.putString("referralCode", this.referralCode)
        return result
      }
  }

  public companion object {
    public fun actionLogoutDialogFragmentToSplashFragment(referralCode: String? = null):
        NavDirections = ActionLogoutDialogFragmentToSplashFragment(referralCode = referralCode)

    public fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    public fun actionGlobalChatFragment(): NavDirections =
        MainNavigationDirections.actionGlobalChatFragment()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    public fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    public fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
