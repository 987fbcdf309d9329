/*
 * Builds NavDirections for the scheduled-trip detail screen: two actions of its own that take no
 * arguments, plus the same five global actions of MainNavigationDirections that
 * SavedPlacesListingFragmentDirections exposes. The private constructor leaves only the companion
 * functions usable.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

public class ScheduleTripsDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * Opens the cancel dialog; it passes no arguments, so the dialog must get trip details some
     * other way.
     */
    public fun actionScheduleTripsDetailFragmentToCancelDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduleTripsDetailFragment_to_cancelDialog)

    /**
     * The action id names addTipFragment and carReceiverDetailBottomSheetMain, yet it is exposed
     * here as a no-argument ActionOnlyNavDirections.
     */
    public fun actionAddTipFragmentToCarReceiverDetailBottomSheetMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addTipFragment_to_carReceiverDetailBottomSheetMain)

    /**
     * This and the following functions only forward to MainNavigationDirections with no arguments
     * added.
     */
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
