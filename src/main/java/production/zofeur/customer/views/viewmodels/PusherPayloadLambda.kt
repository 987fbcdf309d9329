/*
 * Passes incoming channel event payloads to the view model on the main thread, dropping any
 * payload whose latitude or longitude is exactly zero.
 */
package production.zofeur.customer.views.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload

class PusherPayloadLambda(
    private val viewModel: MainActivityViewModel,
    private val channelName: String
) : (PusherChannelEventPayload) -> Unit {
    override fun invoke(pusherChannelEventPayload: PusherChannelEventPayload) {
        CoroutineScope(Dispatchers.Main).launch {
            // For example, a payload with lat 0.0 and long 12.5 fails this check, so observers
            // keep the last stored payload.
            if(pusherChannelEventPayload.lat != 0.0 && pusherChannelEventPayload.long != 0.0) {
                viewModel._pusherChannelEventPayload.value = pusherChannelEventPayload
            }
        }
    }
}
