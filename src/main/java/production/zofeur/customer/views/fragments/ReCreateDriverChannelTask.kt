/*
 * Runnable that creates the customer-driver chat channel only when the fragment's view model holds
 * no driver channel. It uses the same arguments as CreateDriverChannelTask.
 */
package production.zofeur.customer.views.fragments

import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Task to re create the driver channel if null
 */
internal class ReCreateDriverChannelTask(private val viewModel: MainActivityViewModel,
                                         private val fragment: ChauffeurConfirmedFragment) :
    Runnable {
    override fun run() {
        // The check runs when the task executes, not when it is built, so it sees the channel
        // state at run time. A non-null channel makes the task do nothing.
        if (fragment.mViewModel.twilioDriverChannel.value == null) {
            viewModel.createChannel(fragment.mViewModel.rideDetails.value?.channelName
                ?: "",
                viewModel.chatClient.value,
                fragment.requireContext(),
                Enums.ChatDataSource.CUSTOMER_DRIVER_CHAT.key)
        }
    }
}
