/*
 * Callback pair: one for update, one for continueUsing.
 */
package production.zofeur.customer.views.interfaces

interface UpdateDialogInterface {
    fun update()
    fun continueUsing()
}
