/*
 * Builds NavDirections for leaving the map home screen. Local actions wrap one action id in
 * ActionOnlyNavDirections, while global ones forward to MainNavigationDirections. The functions
 * keep no state, so they can be called in any order and any number of times.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

/**
 * Navigation actions from the map home screen. Every function returns argument-free directions,
 * and the private constructor leaves only the companion functions usable.
 */
class MapHomeFragmentDirections private constructor() {
  /**
   * Placing the functions in the companion lets callers write, for example,
   * MapHomeFragmentDirections.actionMapHomeFragmentToSearchFragment() with no instance.
   */
  companion object {
    /**
     * Each call builds a new directions object that carries only the action id.
     */
    public fun actionMapHomeFragmentToScheduleTripsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapHomeFragment_to_scheduleTripsDetailFragment)

    /**
     * The action id is resolved against the current destination and its graph, so it works only
     * where one of them defines this action.
     */
    public fun actionMapFragmentToYourTripsHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_yourTripsHistoryFragment)

    public fun actionMapFragmentToRatingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_ratingFragment)

    public fun actionMapHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapHomeFragment_to_searchFragment)

    public fun actionMapHomeFragmentToSavedPlaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapHomeFragment_to_savedPlaceFragment)

    public fun actionMapHomeFragmentToCarListingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapHomeFragment_to_carListingFragment)

    public fun actionMapHomeFragmentToChoosePaymentMethodBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapHomeFragment_to_choosePaymentMethodBottomSheet)

    public fun actionMapHomeFragmentToUpdateLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapHomeFragment_to_updateLocationFragment)

    /**
     * Global actions delegate to MainNavigationDirections, so their ids are defined there and
     * shared with other screens.
     */
    public
        fun actionGlobalManualReceiverDetailFragment(): NavDirections = MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    public fun actionGlobalChatFragment(): NavDirections = MainNavigationDirections.actionGlobalChatFragment()

    public fun actionGlobalProfileFragment(): NavDirections = MainNavigationDirections.actionGlobalProfileFragment()

    public fun actionGlobalMapHomeFragment(): NavDirections = MainNavigationDirections.actionGlobalMapHomeFragment()

    /**
     * Although its name starts from the receiver images sheet, it is offered here because it
     * belongs to the shared global set.
     */
    public fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
