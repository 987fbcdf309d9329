/*
 * Sends a create-ride request and publishes the outcome through the view model's LiveData fields.
 * A 200 response stores the ride id and posts the ride data. For a ride that is not scheduled, it
 * then either subscribes to the returned channel through initPusher or, when no drivers are
 * reported, posts the server message. A failed response has its error body parsed with Gson so its
 * message can be shown, and a status_code of 500 also flags the no-scheduling LiveData. Repository
 * errors and thrown exceptions go to showErrorMessage.
 */
package production.zofeur.customer.views.viewmodels

import com.google.gson.Gson
import com.selrerix.network_module.models.request.RequestCreateRide
import com.selrerix.network_module.models.response.ResponseCreateRide
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.utils.Enums
import retrofit2.Response

suspend fun MainActivityViewModel.runCreateRide(
    requestCreateRide: RequestCreateRide
) {
    try {
        val result = ApiRepository.callCreateRideApi(
            requestCreateRide = requestCreateRide
        )
        if (result is Success) {
            val response = (result.data as Response<ResponseGeneral<ResponseCreateRide>?>)
            // Requires the code to be exactly 200. Another 2xx code such as 201 falls to the else
            // branch, where Retrofit's errorBody is null for a successful response, so the
            // function returns without notice.
            if (response?.isSuccessful == true && response.code() == 200) {
                val update = response.body()?.update ?: 0
                updateAvailable(update)
                activeRideId = response.body()?.data?.rideId.toString()
                _createRideLiveData.postValue(response.body()?.data)
                // Scheduled rides stop here after the data is posted, with no pusher subscription
                // and no no-driver message.
                if (requestCreateRide.scheduledRide != Enums.Schedule.SCHEDULE_YES.key) {
                    if (response.body()?.data?.hasDrivers == true) {
                        withContext(Dispatchers.Main) {
                            // The check `!= true` also passes when channelName is null, and in
                            // that case initPusher receives an empty string.
                            if (response.body()?.data?.channelName?.isEmpty() != true) {
                                if (requestCreateRide.scheduledRide != Enums.Schedule.SCHEDULE_YES.key) {
                                    initPusher(channelName = response.body()?.data?.channelName ?: "")
                                }
                            }
                        }
                    } else {
                        _noDriverFoundLiveData.postValue(response.body()?.message)
                    }
                }

            } else {
                // This returns from the whole function when there is no error body, so no message
                // is shown and the Error check below is skipped.
                val json = response?.errorBody() ?: return
                val errorMessage = json.let {
                    Gson().fromJson(
                        it.string(),
                        ResponseGeneral::class.java
                    )
                }
                // Checks status_code from the parsed body, not the HTTP code; any other value only
                // shows the message.
                if (errorMessage.status_code == 500) {
                    withContext(Dispatchers.Main) {
                        errorMessage.message?.let { callMessageNotification(it) }
                    }
                    _noSchedulingLiveData.postValue(true)
                } else {
                    withContext(Dispatchers.Main) {
                        errorMessage.message?.let { callMessageNotification(it) }
                    }
                }
            }
        }

        if (result is Error) {
            showErrorMessage(result.exception)
        }
    } catch (exception: Exception) {
        showErrorMessage(exception)
    }
}
