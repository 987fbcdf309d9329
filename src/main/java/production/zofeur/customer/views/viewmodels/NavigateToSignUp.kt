/*
 * Moves from the login screen to sign-up by passing a NavigationModel with that action id to
 * setNavigateTo.
 */
package production.zofeur.customer.views.viewmodels

import production.zofeur.customer.R
import production.zofeur.customer.views.models.helper.NavigationModel

internal fun MainActivityViewModel.navigateToSignUp() {
    setNavigateTo(NavigationModel(R.id.action_loginFragment_to_signUpFragment))
}
