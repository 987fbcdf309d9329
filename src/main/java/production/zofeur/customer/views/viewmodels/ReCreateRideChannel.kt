/*
 * Passes the re-created ride's channel name to initPusher only when the body, its data and the
 * channel name are all present and the name is not empty.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseCreateRide
import com.selrerix.network_module.models.response.ResponseGeneral
import retrofit2.Response

fun MainActivityViewModel.reCreateRideChannel(it: Response<ResponseGeneral<ResponseCreateRide>>) {
    if (it.body()?.data != null) {
        if (it.body()?.data!!.channelName?.isNotEmpty() == true) {
            initPusher(it.body()?.data?.channelName ?: "")
        }
    }
}
