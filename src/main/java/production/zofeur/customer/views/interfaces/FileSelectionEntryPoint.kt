/*
 * Receives a picked file's Uri and exposes the Fragment owning selection.
 */
package production.zofeur.customer.views.interfaces

import android.net.Uri
import androidx.fragment.app.Fragment

interface FileSelectionEntryPoint {
    fun onFileSelected(activityResult: Uri)
    val fileSelectionOwner: Fragment
}
