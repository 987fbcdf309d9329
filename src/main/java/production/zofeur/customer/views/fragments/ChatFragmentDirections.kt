/*
 * Gives the chat screen its navigation targets, built on each call with no stored state. Two local
 * actions lead to the home and profile menu screens with no arguments. Five global actions are
 * forwarded unchanged to MainNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

class ChatFragmentDirections private constructor() {
  companion object {
    /**
     * Each local action wraps its id in a new ActionOnlyNavDirections, so no values travel to the
     * target screen.
     */
    fun actionChatFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatFragment_to_homeFragment)

    fun actionChatFragmentToProfileMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatFragment_to_profileMenuFragment)

    /**
     * Delegating makes these global actions match the objects that CarListingFragmentDirections
     * returns for the same names.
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
