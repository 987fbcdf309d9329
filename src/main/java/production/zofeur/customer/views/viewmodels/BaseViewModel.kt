package production.zofeur.customer.views.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.selrerix.network_module.models.response.ResponseGeneral
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.models.helper.Event
import production.zofeur.customer.views.utils.TinyDB
import java.io.IOException

/**
 * A message for the notification bar of MainActivity; show turns false once it has been shown.
 */
data class NotificationMessage(
    val message: String,
    val style: DisplayNotification.STYLE,
    val show: Boolean = true
)

/**
 * The generic part of the view model: loader, messages, server errors, update and logout
 * signals, navigation events and analytics. Calls run on coroutineScope (IO); LiveData set from a
 * background thread is posted to the main thread.
 */
abstract class BaseViewModel : ViewModel() {

    val coroutineScope: CoroutineScope by lazy { CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO) }

    val tinyDB: TinyDB by lazy { TinyDB.getInstance() }

    private val _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean> = _loader

    private val _notificationMessage = MutableLiveData<NotificationMessage>()
    val notificationMessage: LiveData<NotificationMessage> = _notificationMessage

    private val _updateAvailable = MutableLiveData<Int>()
    val updateAvailable: LiveData<Int> = _updateAvailable

    private val _forceLogoutLiveData = MutableLiveData<Boolean>()
    val forceLogoutLiveData: LiveData<Boolean> = _forceLogoutLiveData

    private val _navigateTo = MutableLiveData<Event<NavigationModel>>()
    val navigateTo: LiveData<Event<NavigationModel>> = _navigateTo

    private val _navigateBack = MutableLiveData<Event<Boolean>>()
    val navigateBack: LiveData<Event<Boolean>> = _navigateBack

    private val _navigateToMapNavHost = MutableLiveData<Event<NavigationModel>>()
    val navigateToMapNavHost: LiveData<Event<NavigationModel>> = _navigateToMapNavHost

    private val _navigateBackMapNavHost = MutableLiveData<Event<Boolean>>()
    val navigateBackMapNavHost: LiveData<Event<Boolean>> = _navigateBackMapNavHost

    /** Sets the value at once on the main thread, else posts it there. */
    protected fun <T> MutableLiveData<T>.post(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    /** Posted, so toggles made in one pass reach the loader once, as their last value. */
    fun toggleLoader(state: Boolean) = _loader.postValue(state)

    fun callMessageNotification(
        message: String,
        style: DisplayNotification.STYLE = DisplayNotification.STYLE.FAILURE
    ) = _notificationMessage.post(NotificationMessage(message, style))

    fun setNotificationMessage(notificationMessage: NotificationMessage?) =
        _notificationMessage.post(notificationMessage)

    /** A failed connection shows the internet message, any other failure the internal one. */
    fun showErrorMessage(exception: Throwable) {
        val errors = ApplicationClass.languageJson?.messages?.errorMessages
        val message = if (exception is IOException) errors?.internet else errors?.internal
        callMessageNotification(message ?: exception.localizedMessage ?: exception.toString())
    }

    /**
     * Reads the error body as the server's general response: 401 logs the user out, any other
     * status shows the server's message.
     */
    fun handleServerError(errorBody: ResponseBody?) {
        try {
            val error = Gson().fromJson(errorBody?.string(), ResponseGeneral::class.java)
            if (error?.status_code == Constants.API_RESPONSE_CODE_401) {
                _forceLogoutLiveData.post(true)
            } else {
                updateAvailable(error?.update ?: 0)
                callMessageNotification(
                    error?.message ?: ApplicationClass.languageJson?.messages?.errorMessages?.internal ?: ""
                )
            }
        } catch (e: Exception) {
            showErrorMessage(e)
        }
    }

    /** 0 means no update; any other value opens the update dialog. */
    fun updateAvailable(update: Int) {
        if (update > 0) _updateAvailable.post(update)
    }

    fun logEvents(eventName: String, eventValues: Map<String, Any>?) {
        if (eventName.isEmpty()) return
        AppsFlyerLib.getInstance().logEvent(ApplicationClass.application, eventName, eventValues)
    }

    fun logEventsWithNoRide(eventName: String) = logEvents(eventName, null)

    fun setNavigateTo(model: NavigationModel) = _navigateTo.post(Event(model))

    fun setNavigateBack() = _navigateBack.post(Event(true))

    fun setNavigateToMapNavHost(model: NavigationModel) = _navigateToMapNavHost.post(Event(model))

    fun setNavigateBackMapNavHost() = _navigateBackMapNavHost.post(Event(true))

    @Suppress("UNCHECKED_CAST")
    fun clearLiveDataValue(liveData: LiveData<*>) {
        (liveData as? MutableLiveData<Any>)?.post(null)
    }
}
