package production.zofeur.customer.views.utils

import android.app.Activity
import android.graphics.Color
import production.zofeur.customer.databinding.NotificationDialogBinding

/**
 * Shows a message in the activity's notification banner for a few seconds: green for SUCCESS,
 * red for FAILURE. A new message replaces the one showing and restarts the time.
 */
object DisplayNotification {

    enum class STYLE { SUCCESS, FAILURE }

    private const val SHOW_MILLIS = 3000L
    private var hideBanner: Runnable? = null

    fun show(activity: Activity, notificationLayout: NotificationDialogBinding, style: STYLE, message: String) {
        activity.runOnUiThread {
            val root = notificationLayout.root
            notificationLayout.txtViewNotificationMessage.text = message
            notificationLayout.txtViewNotificationMessage.setTextColor(Color.WHITE)
            notificationLayout.cardViewNotification.setCardBackgroundColor(
                if (style == STYLE.SUCCESS) Color.rgb(46, 125, 50) else Color.rgb(198, 40, 40)
            )
            root.removeCallbacks(hideBanner)
            root.show()
            hideBanner = Runnable { root.gone() }.also { root.postDelayed(it, SHOW_MILLIS) }
        }
    }
}
