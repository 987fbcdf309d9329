package production.zofeur.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the main graph (main_navigation), reachable from every destination that
 * the activity's nav host shows. The Directions of each screen in that graph delegate to these.
 */
public class MainNavigationDirections private constructor() {
  public companion object {
    public fun actionGlobalManualReceiverDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_manualReceiverDetailFragment)

    public fun actionGlobalChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_chatFragment)

    public fun actionGlobalProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profileFragment)

    public fun actionGlobalMapHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mapHomeFragment)

    public fun actionViewReceiverImagesBottomSheetToImagePreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewReceiverImagesBottomSheet_to_imagePreviewFragment)
  }
}
