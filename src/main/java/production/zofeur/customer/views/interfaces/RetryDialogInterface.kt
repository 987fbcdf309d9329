/*
 * Callback pair letting one implementer react to retry or cancel.
 */
package production.zofeur.customer.views.interfaces

interface RetryDialogInterface {
    fun retry()
    fun cancel()
}
