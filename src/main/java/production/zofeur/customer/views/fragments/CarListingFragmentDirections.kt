/*
 * Supplies the navigation targets of the car listing screen as NavDirections values built on
 * demand by companion functions. The private constructor means nothing creates an instance, so
 * callers reach them only through the companion.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class CarListingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and an empty argument bundle, so the
     * add-car screen is opened with no arguments.
     */
    fun actionCarListingFragmentToAddCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carListingFragment_to_addCarFragment)

    /**
     * Global actions add nothing here: each returns whatever MainNavigationDirections builds for
     * the same name.
     */
    fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        MainNavigationDirections.actionGlobalManualReceiverDetailFragment()

    fun actionGlobalChatFragment(): NavDirections =
        MainNavigationDirections.actionGlobalChatFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalMapHomeFragment(): NavDirections =
        MainNavigationDirections.actionGlobalMapHomeFragment()

    fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        MainNavigationDirections.actionViewReceiverImagesBottomSheetToImagePreviewFragment()
  }
}
