/*
 * Builds the navigation actions for the booking-service screen. Four local actions lead to the
 * pickup-location chooser, the generic map bottom sheet, the looking-for-chauffeur sheet and the
 * schedule screen. Each is an ActionOnlyNavDirections with no arguments. The global actions are
 * the same four that AddTipFragmentDirections takes from MapNavigationDirections.
 */
package production.zofeur.customer.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import production.zofeur.customer.MapNavigationDirections
import production.zofeur.customer.R

class BookingServiceInformationFragmentDirections private constructor() {
    companion object {

        /**
         * Each local action wraps one fixed id from R.id, so whatever destination and options it
         * has are set by the navigation graph that defines that id.
         */
        fun actionFragmentBookingServiceToChoosePickupLocationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentBookingService_to_choosePickupLocationFragment)
        }

        /**
         * The id names here keep their own spelling, which differs between actions, so they must
         * be copied exactly when they are referenced.
         */
        fun actionFragmentbookingServiceInformationToGenericBottomSheetMap(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentbookingServiceInformation_to_genericBottomSheetMap)
        }

        fun actionFragmentbookingServiceInformationToLookingForChaufferBottomSheet(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentbookingServiceInformation_to_lookingForChaufferBottomSheet)
        }

        fun actionFragmentbookingServiceInformatioToScheduleFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentbookingServiceInformatio_to_scheduleFragment)
        }

        /**
         * These are delegated to MapNavigationDirections, so the map graph defines them.
         */
        fun actionGlobalChaufferConfirmedFragment() = MapNavigationDirections.actionGlobalChaufferConfirmedFragment()

        fun actionGlobalAddTipFragmentMap() = MapNavigationDirections.actionGlobalAddTipFragmentMap()

        fun actionGlobalLookingForChauffeurFragment() = MapNavigationDirections.actionGlobalLookingForChauffeurFragment()

        fun actionLookingForChauffeurToRetryDialog() = MapNavigationDirections.actionLookingForChauffeurToRetryDialog()
    }
}
