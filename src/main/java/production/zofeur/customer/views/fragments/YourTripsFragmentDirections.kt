/*
 * Provides NavDirections for leaving the trips screen. Five actions wrap action IDs from R
 * directly in ActionOnlyNavDirections and carry no arguments. The other five delegate to
 * same-named functions in MainNavigationDirections. The private constructor leaves the companion
 * object as the only entry point.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class YourTripsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action ID, so navigating with it passes an empty
     * argument bundle.
     */
    fun actionYourTripsFragmentToAddTipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourTripsFragment_to_addTipFragment)

    fun actionYourTripsFragmentToRatingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourTripsFragment_to_ratingFragment)

    fun actionYourTripsFragmentToYourTripsHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourTripsFragment_to_yourTripsHistoryFragment)

    fun actionYourTripsFragmentToScheduleTripsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourTripsFragment_to_scheduleTripsDetailFragment)

    fun actionYourTripsFragmentToMapHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourTripsFragment_to_mapHomeFragment)

    /**
     * From here on, each function defers to MainNavigationDirections instead of naming an action
     * ID itself.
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
