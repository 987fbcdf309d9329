package production.zofeur.customer.views.fragments

import androidx.activity.OnBackPressedCallback

class ChauffeurConfirmedBackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    /**
     * While enabled, this empty handler consumes every back press, so back cannot leave this
     * screen.
     */
    override fun handleOnBackPressed() {
        /*DO NOT REMOVE THIS EMPTY CODE BLOCK*/
    }
}
