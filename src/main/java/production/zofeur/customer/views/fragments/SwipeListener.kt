package production.zofeur.customer.views.fragments

import android.content.Context
import production.zofeur.customer.views.utils.OnSwipeTouchListener

/**
 * Swipe listener that shows the extra details on top and bottom swipes
 */
class SwipeListener(context: Context, private val fragment: ChauffeurConfirmedFragment) :
    OnSwipeTouchListener(context) {

    /**
     * Top and bottom swipes act the same way. Extra details are shown first, then the base
     * handling runs.
     */
    override fun onSwipeTop() {
        fragment.extraDetails()
        super.onSwipeTop()
    }

    override fun onSwipeBottom() {
        fragment.extraDetails()
        super.onSwipeBottom()
    }
}
