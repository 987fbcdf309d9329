/*
 * Wraps two caller-supplied lambdas so an attached-document item can forward its delete and add
 * taps, with the tapped view, to the screen that built it.
 */
package production.zofeur.customer.views.adapters

import android.view.View

import production.zofeur.customer.views.models.data.AttachedDocuments

class AttachDocumentsClickListener(
    val clickListenerDeleteImage: (attachImage: AttachedDocuments, clickedView: View) -> Unit,
    val clickListenerAddImage: (attachImage: AttachedDocuments, clickedView: View) -> Unit
) {
    fun onClickDeleteImage(model: AttachedDocuments, view: View) =
        clickListenerDeleteImage(model, view)
    fun onClickAddImage(model: AttachedDocuments, view: View) =
        clickListenerAddImage(model, view)
}
