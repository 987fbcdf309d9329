/*
 * Builds navigation actions for the profile screen as argument-free NavDirections objects. Its one
 * local action opens the upload-files options dialog. The remaining functions forward to the
 * global actions shared through MainNavigationDirections. One of those is the global profile
 * action, which leads back to this screen's own destination.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MainNavigationDirections
import production.zofeur.customer.R

/**
 * The private constructor means the class is never instantiated, so callers use the companion
 * functions directly.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToUploadFilesOptionsDialog2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_uploadFilesOptionsDialog2)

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
