/*
 * Switches to the main thread and has the view model record its navigate-back request there.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivityViewModel.navigateBackAfterAddLocation() {
    withContext(Dispatchers.Main) {
        this@navigateBackAfterAddLocation.setNavigateBack()
    }
}
