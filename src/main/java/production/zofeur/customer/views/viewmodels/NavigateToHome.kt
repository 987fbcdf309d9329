/*
 * Requests navigation along the action_otpFragment_to_homeFragment route through the view model's
 * setNavigateTo.
 */
package production.zofeur.customer.views.viewmodels

import production.zofeur.customer.R
import production.zofeur.customer.views.models.helper.NavigationModel

internal fun MainActivityViewModel.navigateToHome() {
    setNavigateTo(NavigationModel(R.id.action_otpFragment_to_homeFragment))
}
