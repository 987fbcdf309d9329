/*
 * Runnable that asks the activity view model to create the customer-driver chat channel for the
 * current ride. It uses the channel name from the fragment's ride details and the current chat
 * client.
 */
package production.zofeur.customer.views.fragments

import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Task to define the driver channel on driver assigned to user
 */
internal class CreateDriverChannelTask(private val viewModel: MainActivityViewModel,
                                       private val fragment: ChauffeurConfirmedFragment) : Runnable {

    override fun run() {
        // If the ride details or their channel name are null, an empty string is passed.
        viewModel.createChannel(fragment.mViewModel.rideDetails.value?.channelName
            ?: "",
            viewModel.chatClient.value,
            fragment.requireContext(),
            Enums.ChatDataSource.CUSTOMER_DRIVER_CHAT.key)
    }
}
