package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestAddLocation
import com.selrerix.network_module.models.request.RequestAddTip
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.Enums

class MainActivityViewModel : BaseViewModel() {

    //Call Add Location api
    fun callAddLocation(requestAddLocation: RequestAddLocation) {
        coroutineScope.launch {
            try {
                toggleLoader(true)
                when (val result =
                    ApiRepository.callAddLocationApi(requestAddLocation)) {
                    is Success -> {
                        val response = result.data
                        if (response.isSuccessful) {
                            logEventsWithNoRide(ApplicationClass.languageJson?.appsFlyer?.add_location ?: "")

                            // A missing body counts as update 0.
                            updateAvailable(response.body()?.update ?: 0)

                            // The notification is shown only when the body carries a message.
                            response.body()?.message?.let {
                                callMessageNotification(
                                    it, DisplayNotification.STYLE.SUCCESS
                                )
                            }

                            // Waits one second after the success message before refreshing saved
                            // locations and navigating back, so both happen after the message
                            // rather than together with it.
                            delay(1000)

                            callSavedLocations()
                            // Leave the add location screen once the saved locations are refreshed
                            coroutineScope.launch {
                                setNavigateBack()
                            }
                        } else {
                            // Non-successful HTTP responses go to handleServerError, while Error
                            // results and thrown exceptions go to showErrorMessage.
                            handleServerError(response.errorBody())
                        }
                    }
                    is Error -> {
                        showErrorMessage(result.exception)
                    }
                }
            } catch (e: Exception) {
                showErrorMessage(e)
            } finally {
                // Runs on every path, including server errors and exceptions, so the loader is
                // always hidden.
                toggleLoader(false)
            }
        }
    }

    //For ride Add Tip
    fun callAddTip(requestAddTip: RequestAddTip, from: String) {
        // No loader is shown for adding a tip.
        coroutineScope.launch {
            try {
                when (val result = ApiRepository.callAddTip(requestAddTip)) {
                    is Success -> {
                        val response = result.data
                        if (response.isSuccessful) {
                            // Tips added from the map home are logged as ride events, and all
                            // other sources as past-ride events.
                            if (from == Enums.Fragments.MAP_HOME.key) {
                                logEventsWithRide(
                                    ApplicationClass.languageJson?.appsFlyer?.add_tips ?: ""
                                )
                            } else {
                                logEventsWithNoRide(
                                    ApplicationClass.languageJson?.appsFlyer?.past + " " + ApplicationClass.languageJson?.appsFlyer?.tips
                                )
                            }

                            updateAvailable(response.body()?.update ?: 0)

                            withContext(Dispatchers.Main) {
                                callGetUserRides(Enums.RideType.RIDE_TYPE_PAST.key)

                                callMessageNotification(
                                    response.body()?.message ?: "",
                                    DisplayNotification.STYLE.SUCCESS
                                )
                            }
                        } else {
                            handleServerError(response.errorBody())
                        }
                    }
                    is Error -> {
                        showErrorMessage(result.exception)
                    }
                }
            } catch (e: Exception) {
                showErrorMessage(e)
            }
        }
    }

    //This method calls when ride cancel successfully
    private fun onCancelRideSuccess() {
        getNavigateBackType()?.let {
            when (it) {
                //Navigate back on the map navigation host
                Enums.NavigateBackFrom.MAP_NAVIGATION -> {
                    setNavigateBackMapNavHost()
                }

                //Navigate back on the main navigation host
                Enums.NavigateBackFrom.MAIN_NAVIGATION -> {
                    setNavigateBack()
                }
                else -> {}
            }
        } ?: run {
            // A missing navigate-back type falls back to the main host, while an unlisted type
            // does nothing.
            setNavigateBack()
        }
    }
}
