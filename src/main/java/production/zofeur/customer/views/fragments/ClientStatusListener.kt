/*
 * Twilio Chat status callback that holds a Context, ignores success and passes errors on to the
 * base listener's onError.
 */
package production.zofeur.customer.views.fragments

import android.content.Context

import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener

class ClientStatusListener(val context: Context) : StatusListener() {
    override fun onSuccess() {
    }

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
    }
}
