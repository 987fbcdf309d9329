package production.zofeur.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the map graph (map_navigation), hosted by the map screen's nav host. The
 * ride screens move between each other with these as the ride status changes.
 */
public class MapNavigationDirections private constructor() {
  public companion object {
    public fun actionGlobalAddTipFragmentMap(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_addTipFragmentMap)

    public fun actionGlobalChaufferConfirmedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_chaufferConfirmedFragment)

    public fun actionGlobalLookingForChauffeurFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_lookingForChauffeurFragment)

    public fun actionLookingForChauffeurToRetryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lookingForChauffeur_to_retryDialog)
  }
}
