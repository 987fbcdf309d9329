/*
 * Lists where the confirmed-chauffeur screen can navigate. Four local actions lead to a cancel
 * dialog, document upload and two receiver bottom sheets. Each call builds a fresh
 * ActionOnlyNavDirections with no arguments, and nothing is kept between calls. Four more actions
 * come from MapNavigationDirections instead of the main graph class.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class ChauffeurConfirmedFragmentDirections private constructor() {
  companion object {
    fun actionChauffeurConfirmToCancelDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chauffeurConfirm_to_cancelDialog)

    fun actionChauffeurConfirmFragmentToUploadDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chauffeurConfirmFragment_to_uploadDocuments)

    /**
     * The receiver detail and receiver images sheets are reached without arguments, so no receiver
     * data is passed through these directions.
     */
    fun actionChauffeurConfirmedFragmentToCarReceiverDetailBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chauffeurConfirmedFragment_to_carReceiverDetailBottomSheet)

    fun actionChauffeurConfirmedFragmentToViewReceiverImagesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chauffeurConfirmedFragment_to_viewReceiverImagesBottomSheet)

    /**
     * These delegate to MapNavigationDirections, unlike the car listing and chat screens, which
     * use MainNavigationDirections.
     */
    fun actionGlobalChaufferConfirmedFragment(): NavDirections =
        MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

    fun actionGlobalAddTipFragmentMap(): NavDirections =
        MapNavigationDirections.actionGlobalAddTipFragmentMap()

    fun actionGlobalLookingForChauffeurFragment(): NavDirections =
        MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

    /**
     * The retry dialog action is exposed here unchanged, even though it is named for the
     * looking-for-chauffeur screen.
     */
    fun actionLookingForChauffeurToRetryDialog(): NavDirections =
        MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
  }
}
