/*
 * Takes connection state changes and republishes them into the view model's pusher connection
 * state on the main thread, skipping CONNECTING and unchanged values.
 */
package production.zofeur.customer.views.viewmodels

import com.pusher.client.connection.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PusherConnectionStateLambda(
    private val viewModel: MainActivityViewModel,
    private val channelName: String
) : (ConnectionState) -> Unit {
    override fun invoke(connectionState: ConnectionState) {
        // Each state change is applied inside a new coroutine on the Main dispatcher, so the value
        // is always written on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            when(connectionState) {
                // The transient connecting state is not published
                ConnectionState.CONNECTING -> return@launch
                else -> {
                    // Comparing first means an identical state is not written to observers a
                    // second time.
                    if(viewModel._pusherConnectionState.value != connectionState)
                        viewModel._pusherConnectionState.value = connectionState
                }
            }
        }
    }
}
