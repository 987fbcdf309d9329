/*
 * Builds NavDirections for the schedule screen: one action of its own to
 * lookingForChaufferFragment and four global actions forwarded from MapNavigationDirections. The
 * private constructor leaves only the companion functions usable.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

public class ScheduleFragmentDirections private constructor() {
  public companion object {
    /**
     * Uses its own action id, separate from the global actionGlobalLookingForChauffeurFragment
     * below.
     */
    public fun actionScheduleFragmentToLookingForChaufferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduleFragment_to_lookingForChaufferFragment)

    /**
     * Each remaining function delegates to MapNavigationDirections unchanged.
     */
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
