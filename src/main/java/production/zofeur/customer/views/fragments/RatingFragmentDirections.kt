/*
 * Provides the navigation actions available from the rating screen as factory functions on the
 * companion of a class that cannot be instantiated. The one local action, to the home fragment,
 * carries no arguments. RatingFragment reaches the same id by passing
 * R.id.action_rating_to_homeFragment inside a NavigationModel instead. The remaining factories
 * forward to the shared global actions in MainNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class RatingFragmentDirections private constructor() {
  public companion object {
    public fun actionRatingToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rating_to_homeFragment)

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
