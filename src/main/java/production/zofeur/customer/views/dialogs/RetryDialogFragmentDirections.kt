/*
 * Lets the retry dialog reach the map graph's global actions by forwarding each call to
 * MapNavigationDirections. It defines no actions or arguments of its own.
 */
package production.zofeur.customer.views.dialogs

import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections

class RetryDialogFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalChaufferConfirmedFragment(): NavDirections =
        MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

    public fun actionGlobalAddTipFragmentMap(): NavDirections =
        MapNavigationDirections.actionGlobalAddTipFragmentMap()

    public fun actionGlobalLookingForChauffeurFragment(): NavDirections =
        MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

    public fun actionLookingForChauffeurToRetryDialog(): NavDirections =
        MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
  }
}
