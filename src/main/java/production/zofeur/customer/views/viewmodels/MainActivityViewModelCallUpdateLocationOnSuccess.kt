/*
 * After a location update succeeds, the only step taken is navigating back.
 */
package production.zofeur.customer.views.viewmodels

internal fun MainActivityViewModel.callUpdateLocationOnSuccess() {
    setNavigateBack()
}
