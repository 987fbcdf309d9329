/*
 * Keeps the state of the customer app's main screens as LiveData and runs its server calls,
 * grouped as sign in, home, booking, ride, Pusher, notifications, chat and places. Most call
 * methods go through request, which launches on coroutineScope, unwraps the repository Result and
 * posts the response body's data to a private MutableLiveData that screens observe through a
 * read-only LiveData. Plain setters pass values straight to their LiveData, and plain vars hold
 * booking picks that are read back later. callMetaData fills the Constants keys that the
 * direction, geocoding and Pusher code later read, so it has to finish before those calls can use
 * real keys. clearRideData and clearPusherResources reset the ride id, ride streams, the Pusher
 * subscription and the driver chat channel once a ride is over.
 */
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
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.pusher.client.connection.ConnectionState
import com.selrerix.network_module.models.request.*
import com.selrerix.network_module.models.response.*
import com.selrerix.network_module.models.response.car_images.ResponseCarImages
import com.selrerix.network_module.models.response.car_listing.Car
import com.selrerix.network_module.models.response.car_listing.ResponseCarListing
import com.selrerix.network_module.models.response.car_response_model.ResponseCarModel
import com.selrerix.network_module.models.response.cards_response.ResponseCards
import com.selrerix.network_module.models.response.direction_api.DirectionResponse
import com.selrerix.network_module.models.response.meta_data.Meta
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import com.selrerix.network_module.models.response.rides_response.ResponseRide
import com.selrerix.network_module.models.response.services.ResponseServicesItem
import com.selrerix.network_module.repository.Result
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import okhttp3.MultipartBody
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.models.data.ImageModel
import production.zofeur.customer.views.models.data.MultipleLocation
import production.zofeur.customer.views.models.data.PaymentMethod
import production.zofeur.customer.views.models.data.ReceiverDetail
import production.zofeur.customer.views.models.data.SearchListing
import production.zofeur.customer.views.models.data.ServiceType
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload
import production.zofeur.customer.views.pusher.PusherChannelUtil
import production.zofeur.customer.views.utils.Constants
import retrofit2.Response

/**
 * Every stream comes as a MutableLiveData and a read-only LiveData. Where the mutable one is
 * public, as in _sendCodeLiveData or _cancelRide, screens may write to it directly as well as
 * observe it.
 */
class MainActivityViewModel : BaseViewModel() {

    // ---- Sign in and start ----
    private val _metaLiveData = MutableLiveData<Meta>()
    val metaLiveData: LiveData<Meta> = _metaLiveData
    /**
     * callSignUp also posts here, so sign-up replies and sent codes come to observers on this one
     * stream.
     */
    val _sendCodeLiveData = MutableLiveData<ResponseSendCode>()
    val sendCodeLiveData: LiveData<ResponseSendCode> = _sendCodeLiveData
    /**
     * Filled only by callResendCode, which skips responses without data.
     */
    private val _resendCodeLiveData = MutableLiveData<ResponseSendCode>()
    val resendCodeLiveData: LiveData<ResponseSendCode> = _resendCodeLiveData
    val _navigateToSignUp = MutableLiveData<Boolean>()
    val navigateToSignUp: LiveData<Boolean> = _navigateToSignUp
    val _fbLoginLiveData = MutableLiveData<ResponseFbLogin>()
    val fbLoginLiveData: LiveData<ResponseFbLogin> = _fbLoginLiveData
    private val _updateSocialSignUpLiveData = MutableLiveData<ResponseUpdateSocialUser>()
    val updateSocialSignUpLiveData: LiveData<ResponseUpdateSocialUser> = _updateSocialSignUpLiveData
    private val _profileLiveData = MutableLiveData<ResponseUserProfile>()
    val profileLiveData: LiveData<ResponseUserProfile> = _profileLiveData

    /** Wallet switch of the payment screens (Enums.Wallet keys), kept across starts. */
    var wallet: Int
        get() = tinyDB.getString(WALLET_KEY).toIntOrNull() ?: Enums.Wallet.WALLET_ENABLE.key
        set(value) = tinyDB.putString(WALLET_KEY, value.toString())

    // ---- Home ----
    private val _services = MutableLiveData<ArrayList<ResponseServicesItem>>()
    val services: LiveData<ArrayList<ResponseServicesItem>> = _services
    private val _savedLocationsLiveData = MutableLiveData<CustomerLocation>()
    val savedLocationsLiveData: LiveData<CustomerLocation> = _savedLocationsLiveData
    private val _carsLiveData = MutableLiveData<ResponseCarListing>()
    val carsLiveData: LiveData<ResponseCarListing> = _carsLiveData
    private val _carModelData = MutableLiveData<ResponseCarModel>()
    val carModelData: LiveData<ResponseCarModel> = _carModelData
    private val _cardsList = MutableLiveData<ResponseCards>()
    val cardsList: LiveData<ResponseCards> = _cardsList
    private val _bannersData = MutableLiveData<List<ResponseBanners>>()
    val bannersData: LiveData<List<ResponseBanners>> = _bannersData
    private val _userRideActive = MutableLiveData<ResponseRide>()
    val userRideActive: LiveData<ResponseRide> = _userRideActive
    private val _userRideData = MutableLiveData<ResponseRide>()
    val userRideData: LiveData<ResponseRide> = _userRideData
    private val _walletAmountLiveData = MutableLiveData<ResponseWallet>()
    val walletAmountLiveData: LiveData<ResponseWallet> = _walletAmountLiveData
    /**
     * Has no public LiveData field; screens observe it through getWalletTransactionLiveData.
     */
    private val walletTransactionLiveData = MutableLiveData<List<ResponseWalletTransaction>>()
    private val _sdkToken = MutableLiveData<String>()
    val sdkToken: LiveData<String> = _sdkToken
    val _openPaymentScreen = MutableLiveData<Boolean>()
    val openPaymentScreen: LiveData<Boolean> = _openPaymentScreen
    /**
     * A plain flag with no observers, written by setActiveRide and read by isRideActive.
     */
    private var rideActive = false
    /** Keeps the trips list when a trip is opened and the list is shown again. */
    var dataPersist = false

    // ---- Booking ----
    /** Id of the service chosen on the home screen. */
    var savedService: Int? = null
    private val _savedServiceType = MutableLiveData<ServiceType>()
    val savedServiceType: LiveData<ServiceType> = _savedServiceType
    /**
     * A plain value with no LiveData behind it: screens set it and read it back themselves.
     */
    var savedCar: Car? = null
    private val _savedPaymentType = MutableLiveData<PaymentMethod>()
    val savedPaymentType: LiveData<PaymentMethod> = _savedPaymentType
    /** Insurance of the car being added or edited (Enums.Insurance values). */
    var isRideInsured: Int? = null
    /**
     * Insurance choice for the booking, apart from isRideInsured, which belongs to the car form;
     * it starts at 0 until setBookRideInsured is called.
     */
    private var bookRideInsured = 0
    private val _notesLiveData = MutableLiveData<String>()
    val notesLiveData: LiveData<String> = _notesLiveData
    val _promoCodeLiveData = MutableLiveData<ResponsePromoCode>()
    val promoCodeLiveData: LiveData<ResponsePromoCode> = _promoCodeLiveData
    private val _validatePromoCodeLiveData = MutableLiveData<ResponsePromoCode>()
    val validatePromoCodeLiveData: LiveData<ResponsePromoCode> = _validatePromoCodeLiveData
    private val _bookRideWithNegativeWallet = MutableLiveData<Boolean>()
    val bookRideWithNegativeWallet: LiveData<Boolean> = _bookRideWithNegativeWallet
    /** Set once the customer agrees to book with a negative wallet. */
    var rideWithNegativeWallet: Boolean? = null
        set(value) {
            // The field is stored first and the same value, null included, is then passed to
            // bookRideWithNegativeWallet, so a getter read and an observer both see the latest
            // assignment.
            field = value
            _bookRideWithNegativeWallet.post(value)
        }
    private val _receiverDetail = MutableLiveData<ReceiverDetail>()
    val receiverDetail: LiveData<ReceiverDetail> = _receiverDetail
    /**
     * These five streams are public and mutable with no method here that sets them, so screens
     * post to them and read them back directly.
     */
    val amountData = MutableLiveData<Int>()
    val makeSearchListingData = MutableLiveData<SearchListing>()
    val modelSearchListingData = MutableLiveData<SearchListing>()
    val citySearchListingData = MutableLiveData<SearchListing>()
    val colorSearchListingData = MutableLiveData<SearchListing>()

    // ---- Ride ----
    var activeRideId: String? = null
    /**
     * Public so that screens can also post or clear ride creation results; clearRideData clears
     * it.
     */
    val _createRideLiveData = MutableLiveData<ResponseCreateRide>()
    val createRideLiveData: LiveData<ResponseCreateRide> = _createRideLiveData
    /**
     * Public mutable streams, so screens may reset or post the no-driver and no-scheduling states
     * themselves.
     */
    val _noDriverFoundLiveData = MutableLiveData<String>()
    val noDriverFoundLiveData: LiveData<String> = _noDriverFoundLiveData
    val _noSchedulingLiveData = MutableLiveData<Boolean>()
    val noSchedulingLiveData: LiveData<Boolean> = _noSchedulingLiveData
    private val _rideDetails = MutableLiveData<ResponseRideDetail>()
    val rideDetails: LiveData<ResponseRideDetail> = _rideDetails
    val _cancelRide = MutableLiveData<Boolean>()
    val cancelRide: LiveData<Boolean> = _cancelRide
    var navigateBackType: Enums.NavigateBackFrom? = null
    val _rating = MutableLiveData<String>()
    val rating: LiveData<String> = _rating
    val _carReceiverDocument = MutableLiveData<Boolean>()
    val carReceiverDocument: LiveData<Boolean> = _carReceiverDocument
    val _uploadDocument = MutableLiveData<Boolean>()
    val uploadDocument: LiveData<Boolean> = _uploadDocument
    private val _carImages = MutableLiveData<ResponseCarImages>()
    val carImages: LiveData<ResponseCarImages> = _carImages
    private val _directionLiveData = MutableLiveData<DirectionResponse>()
    val directionLiveData: LiveData<DirectionResponse> = _directionLiveData
    /** Asks for a route once the next ride detail arrives. */
    var directionAPI = false
    val _postDirectionDataToServer = MutableLiveData<Boolean>()
    val postDirectionDataToServer: LiveData<Boolean> = _postDirectionDataToServer
    private val _rideDuration = MutableLiveData<Long>()
    val rideDuration: LiveData<Long> = _rideDuration
    /**
     * Driver location payloads from the ride's Pusher channel; clearRideData clears its value.
     */
    val _pusherChannelEventPayload = MutableLiveData<PusherChannelEventPayload>()
    val pusherChannelEventPayload: LiveData<PusherChannelEventPayload> = _pusherChannelEventPayload
    val _pusherConnectionState = MutableLiveData<ConnectionState>()
    /**
     * Name of the channel that is followed now, or null when none is; initPusher and
     * clearPusherResources both check it before doing anything.
     */
    private var pusherChannelName: String? = null

    // ---- Notifications ----
    private val _notificationModel = MutableLiveData<FCMModel>()
    val notificationModel: LiveData<FCMModel> = _notificationModel
    private val _notificationImageModel = MutableLiveData<ImageModel>()
    val notificationImageModel: LiveData<ImageModel> = _notificationImageModel
    private val _notificationDriverLocation = MutableLiveData<FCMModel>()
    val notificationDriverLocation: LiveData<FCMModel> = _notificationDriverLocation

    // ---- Chat ----
    private val _twilioToken = MutableLiveData<ResponseTwilioTokenChannel>()
    val twilioToken: LiveData<ResponseTwilioTokenChannel> = _twilioToken
    private val _chatClient = MutableLiveData<ChatClient>()
    val chatClient: LiveData<ChatClient> = _chatClient
    private val _twilioChannel = MutableLiveData<Channel>()
    val twilioChannel: LiveData<Channel> = _twilioChannel
    private val _twilioDriverChannel = MutableLiveData<Channel>()
    val twilioDriverChannel: LiveData<Channel> = _twilioDriverChannel

    // ---- Location and places ----
    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location> = _location
    private val _locationPermission = MutableLiveData<Boolean>()
    val locationPermission: LiveData<Boolean> = _locationPermission
    private val _locationDialog = MutableLiveData<Boolean>()
    val locationDialog: LiveData<Boolean> = _locationDialog
    private val _tempPinLocation = MutableLiveData<ResponsePlaceSDKDetail>()
    val tempPinLocation: LiveData<ResponsePlaceSDKDetail> = _tempPinLocation
    private val _originLocation = MutableLiveData<ResponsePlaceSDKDetail>()
    val originLocation: LiveData<ResponsePlaceSDKDetail> = _originLocation
    private val _multipleDestinations = MutableLiveData<ArrayList<MultipleLocation>>()
    val multipleDestinations: LiveData<ArrayList<MultipleLocation>> = _multipleDestinations
    private val _locations = MutableLiveData<ArrayList<ResponsePlaceSDKDetail>>()
    val locations: LiveData<ArrayList<ResponsePlaceSDKDetail>> = _locations
    private val _finalLocations = MutableLiveData<ArrayList<ResponsePlaceSDKDetail>>()
    val finalLocations: LiveData<ArrayList<ResponsePlaceSDKDetail>> = _finalLocations
    private val _updateLocations = MutableLiveData<ArrayList<ResponseUpdatePlaceSDKDetail>>()
    val updateLocations: LiveData<ArrayList<ResponseUpdatePlaceSDKDetail>> = _updateLocations
    private val _responsePlaceDetail = MutableLiveData<ResponsePlaceSDKDetail>()
    val responsePlaceDetail: LiveData<ResponsePlaceSDKDetail> = _responsePlaceDetail
    private val _responsePlaceSdk = MutableLiveData<List<ResponsePlaceSDK>>()
    val responsePlaceSdk: LiveData<List<ResponsePlaceSDK>> = _responsePlaceSdk
    private val _dropOffPinLayout = MutableLiveData<Boolean>()
    val dropOffPinLayout: LiveData<Boolean> = _dropOffPinLayout
    val selrerixNotOperate = MutableLiveData<Boolean>()
    val animatePinMarker = MutableLiveData<Boolean>()
    private val _clearBookLiveData = MutableLiveData<Boolean>()
    val clearBookLiveData: LiveData<Boolean> = _clearBookLiveData
    private val _takeMeHomeLatLng = MutableLiveData<ResponsePlaceSDKDetail>()
    val takeMeHomeLatLng: LiveData<ResponsePlaceSDKDetail> = _takeMeHomeLatLng
    /** A place that the take-me-home service should drive to; observers get it as takeMeHomeLatLng. */
    var takeMeHome: ResponsePlaceSDKDetail? = null
        set(value) {
            field = value
            _takeMeHomeLatLng.post(value)
        }
    /**
     * Plain place holders for the booking flow; screens write and read them directly and nothing
     * here observes them.
     */
    var homeLatLng: ResponsePlaceSDKDetail? = null
    var officeLatLng: ResponsePlaceSDKDetail? = null
    var originPinLocation: ResponsePlaceSDKDetail? = null
    var dropOffPinLocation: ResponsePlaceSDKDetail? = null
    var multipleDropoffLocations: ArrayList<ResponsePlaceSDKDetail>? = null
    var savedLocation: ResponseSavedLocationsItem? = null
    var savedPinLocation: ResponsePlaceSDKDetail? = null

    /** Runs an API call on coroutineScope: posts its body on success, else reports the error. */
    private fun <T : Any> request(
        loader: Boolean,
        call: suspend () -> Result<Response<T>>,
        onSuccess: suspend (T?) -> Unit
    ) = coroutineScope.launch {
        try {
            // The loader is only shown when asked for, and the finally block below hides it only
            // in that same case, so calls without a loader never touch it.
            if (loader) toggleLoader(true)
            // A Success only means the call went through. A non-2xx HTTP response goes to
            // handleServerError with its error body, and a 2xx response gives onSuccess a body
            // that may be null, so each callback reads it with safe calls.
            when (val result = call()) {
                is Success -> if (result.data.isSuccessful) onSuccess(result.data.body())
                else handleServerError(result.data.errorBody())
                is Error -> showErrorMessage(result.exception)
            }
        } catch (e: Exception) {
            // Catches exceptions from both the call and onSuccess, so a callback that throws is
            // reported like a failed request.
            showErrorMessage(e)
        } finally {
            // Runs after success, after a server error and after an exception alike, so a loader
            // that was shown is always hidden again.
            if (loader) toggleLoader(false)
        }
    }

    // ---- Sign in and start ----
    /** Reads the app settings and puts the keys and limits that the screens use into Constants. */
    fun callMetaData() = request(true, { ApiRepository.callMetaApi() }) { body ->
        updateAvailable(body?.update ?: 0)
        body?.data?.let { meta ->
            meta.android?.let {
                // Absent values become "" so the Constants fields get a string even when the
                // server leaves a key out.
                Constants.PUSHER_ID = it.pusherChannel?.appKey ?: ""
                Constants.CLUSTER_ID = it.pusherChannel?.appCluster ?: ""
                Constants.PLACES_KEY = it.placeKey ?: ""
                Constants.DIRECTION_KEY = it.directionKey ?: ""
                Constants.GEO_CODING_API_KEY = it.geocodingApiKey ?: ""
            }
            // The stop limit arrives as text: "5" sets MAX_STOPS to 5, while null or a non-number
            // leaves the earlier value in place.
            meta.configs?.destinationMaximumStops?.toIntOrNull()?.let { Constants.MAX_STOPS = it }
            meta.configs?.mapZoomLevel?.let { Constants.ZOOM_LEVEL = it }
            // Replaced on every successful meta response that carries data.
            Constants.bookableCities = meta.bookableCities
        }
        // Posted only after the Constants fields are filled, so observers that read Constants on
        // this update see the new keys; a body without data posts null.
        _metaLiveData.postValue(body?.data)
    }

    fun callResendCode(requestSendCode: RequestSendCode) =
        request(true, { ApiRepository.callResendCodeApi(requestSendCode) }) { body ->
            updateAvailable(body?.update ?: 0)
            // Unlike callSignUp, a reply without data posts nothing here.
            body?.data?.let { _resendCodeLiveData.postValue(it) }
        }

    fun callSignUp(requestSignUp: RequestSignUp) =
        request(true, { ApiRepository.callSignUpApi(requestSignUp) }) { body ->
            updateAvailable(body?.update ?: 0)
            // Goes to the send-code stream, null included when the body has no data.
            _sendCodeLiveData.postValue(body?.data)
        }

    fun callUpdateSocialUser(requestUpdateSocialUser: RequestUpdateSocialUser) =
        request(true, { ApiRepository.callUpdateSocialUserApi(requestUpdateSocialUser) }) { body ->
            updateAvailable(body?.update ?: 0)
            _updateSocialSignUpLiveData.postValue(body?.data)
        }

    /**
     * Runs without request, so nothing here shows a loader or handles errors around fbLoginFlow.
     */
    fun callFbLogin(requestFbLogin: RequestFbLogin) = coroutineScope.launch { fbLoginFlow(requestFbLogin) }

    /** The login gave no token: the customer completes the sign-up form first. */
    fun loginEmptyTokenLambda() = navigateToSignUp()

    /**
     * The response is not read: any successful code check leads to navigateToHome.
     */
    fun callVerifyCodeOnSuccess(response: ResponseGeneral<ResponseVerifyCode>?) = navigateToHome()

    /**
     * Runs without a loader, so the profile can refresh in the background.
     */
    fun getUserProfile() = request(false, { ApiRepository.callProfileApi() }) { body ->
        updateAvailable(body?.update ?: 0)
        _profileLiveData.postValue(body?.data)
    }

    /**
     * Sends the messaging token of this device to the server. Like a failed token task, a missing
     * messaging service is only logged: the customer asked for nothing here.
     */
    fun callUpdateToken() {
        try {
            // The token arrives later; TokenCompleteListener gets the finished task along with
            // this view model.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(this))
        } catch (e: IllegalStateException) {
            Log.w(TOKEN_LOG_TAG, "no messaging token", e)
        }
    }

    fun getLogout() = coroutineScope.launch { logoutUser() }

    // ---- Home ----
    fun callGetServices() = request(false, { ApiRepository.callGetServices() }) { body ->
        updateAvailable(body?.update ?: 0)
        // The list is copied into an ArrayList to match the stream's type; a missing list posts
        // null.
        _services.postValue(body?.data?.let { ArrayList(it) })
    }

    fun callSavedLocations() = request(false, { ApiRepository.callSavedLocationsApi() }) { body ->
        updateAvailable(body?.update ?: 0)
        _savedLocationsLiveData.postValue(body?.data)
    }

    fun callDeleteLocation(requestDeleteLocation: RequestDeleteLocation) =
        request(true, { ApiRepository.callDeleteLocationApi(requestDeleteLocation) }) { body ->
            logEventsWithNoRide(ApplicationClass.languageJson?.appsFlyer?.edit_location ?: "")
            updateAvailable(body?.update ?: 0)
            // A success notice is only shown when the server sends a message.
            body?.message?.let { callMessageNotification(it, DisplayNotification.STYLE.SUCCESS) }
            // Reloads the saved locations as a separate request without a loader, so the screen
            // drops the deleted entry.
            callSavedLocations()
        }

    fun callCarsListing() = request(false, { ApiRepository.callCarListingApi() }) { body ->
        updateAvailable(body?.update ?: 0)
        _carsLiveData.postValue(body?.data)
    }

    /**
     * Shows the loader while the models of the given brand load.
     */
    fun callCarsModelListing(brandId: Int) =
        request(true, { ApiRepository.callCarsModelListingApi(brandId) }) { body ->
            updateAvailable(body?.update ?: 0)
            _carModelData.postValue(body?.data)
        }

    /**
     * Run outside request; callDeleteCarRequest is left to deal with its own errors and loader.
     */
    fun callDeleteCar(requestCarDelete: RequestCarDelete) =
        coroutineScope.launch { callDeleteCarRequest(requestCarDelete) }

    fun callGetCards() = request(false, { ApiRepository.callGetCard() }) { body ->
        updateAvailable(body?.update ?: 0)
        _cardsList.postValue(body?.data)
    }

    fun callDeleteCards(requestCardDelete: RequestCardDelete) =
        coroutineScope.launch { callDeleteCardsRequest(requestCardDelete) }

    fun callCreateCard(requestCreateCard: RequestCreateCard) =
        coroutineScope.launch { runCreateCard(requestCreateCard) }

    /** The payment page opens with the token that the server hands out for this device. */
    fun callGetSdkToken(requestSDKToken: RequestSDKToken) =
        request(true, { ApiRepository.callGetSdkToken(requestSDKToken) }) { body ->
            updateAvailable(body?.update ?: 0)
            val data = body?.data
            // The token may come as a map or as a value. {"sdk_token": "abc"} posts "abc", a bare
            // "abc" posts "abc", a map without that entry posts null, and missing data posts null.
            _sdkToken.postValue((if (data is Map<*, *>) data["sdk_token"] else data)?.toString())
        }

    fun callBanners() = request(false, { ApiRepository.callBanners() }) { body ->
        updateAvailable(body?.update ?: 0)
        _bannersData.postValue(body?.data)
    }

    /**
     * Same endpoint as callGetUserRides but with no loader and its own stream, so the home
     * screen's active-ride check does not replace the trips list.
     */
    fun callActiveRides(rideType: Int) = request(false, { ApiRepository.callGetUserRidesApi(rideType) }) { body ->
        updateAvailable(body?.update ?: 0)
        _userRideActive.postValue(body?.data)
    }

    fun callGetUserRides(rideType: Int) = request(true, { ApiRepository.callGetUserRidesApi(rideType) }) { body ->
        updateAvailable(body?.update ?: 0)
        _userRideData.postValue(body?.data)
    }

    /** The next page is added after the rides already shown. */
    fun callGetUserRidesFromPagination(url: String) =
        request(false, { ApiRepository.callGetUserRidesFromPaginationApi(url) }) { body ->
            updateAvailable(body?.update ?: 0)
            body?.data?.let { page ->
                val shown = userRideData.value?.rides.orEmpty()
                // copy keeps the new page's other fields and puts the joined list in place: 10
                // rides shown plus a page of 10 posts 20.
                _userRideData.postValue(page.copy(rides = shown + page.rides.orEmpty()))
            }
        }

    fun callWalletAmount() = request(false, { ApiRepository.callGetWalletAmountApi() }) { body ->
        updateAvailable(body?.update ?: 0)
        _walletAmountLiveData.postValue(body?.data)
    }

    fun callWalletTransactions() = request(true, { ApiRepository.callWalletTransactionAPI() }) { body ->
        updateAvailable(body?.update ?: 0)
        walletTransactionLiveData.postValue(body?.data)
    }

    /**
     * The only public way to observe the wallet transactions.
     */
    fun getWalletTransactionLiveData(): LiveData<List<ResponseWalletTransaction>> = walletTransactionLiveData

    fun setActiveRide(active: Boolean) {
        rideActive = active
    }

    /**
     * Reads the flag that setActiveRide last set, false before any call.
     */
    fun isRideActive() = rideActive

    // ---- Booking ----
    fun setSavedServiceType(serviceType: ServiceType?) = _savedServiceType.post(serviceType)

    fun setSavedPaymentType(paymentMethod: PaymentMethod?) = _savedPaymentType.post(paymentMethod)

    fun setBookRideInsured(insured: Int) {
        bookRideInsured = insured
    }

    /**
     * 0 until setBookRideInsured has been called.
     */
    fun isBookRideInsured() = bookRideInsured

    fun setNotes(notes: String?) = _notesLiveData.post(notes)

    fun setReceiverDetail(receiverDetail: ReceiverDetail?) = _receiverDetail.post(receiverDetail)

    /** Checks the promo code again just before the ride is booked. */
    fun callIsPromoVerify(requestPromoCode: RequestPromoCode) =
        request(true, { ApiRepository.callVerifyPromoCode(requestPromoCode) }) { body ->
            updateAvailable(body?.update ?: 0)
            _validatePromoCodeLiveData.postValue(body?.data)
        }

    /**
     * Run outside request; runCreateRide is left to deal with loading, errors and posting to
     * _createRideLiveData.
     */
    fun callCreateRide(requestCreateRide: RequestCreateRide) =
        coroutineScope.launch { runCreateRide(requestCreateRide) }

    fun callReCreateRide(requestReCreateRide: RequestReCreateRide) =
        coroutineScope.launch { runReCreateRide(requestReCreateRide) }

    // ---- Ride ----
    fun callRideDetail(rideId: String) = request(false, { ApiRepository.callRideDetailApi(rideId) }) { body ->
        updateAvailable(body?.update ?: 0)
        // Called without a loader, so a ride screen can refresh its detail as often as it needs
        // to.
        _rideDetails.postValue(body?.data)
    }

    /**
     * The from value goes along to runRideRating unchanged.
     */
    fun callRideRating(requestRideRating: RequestRideRating, from: String?) =
        coroutineScope.launch { runRideRating(requestRideRating, from) }

    fun callUpdateRideLocation(requestUpdateRideLocation: RequestUpdateRideLocation) =
        coroutineScope.launch { sendRideLocationUpdate(requestUpdateRideLocation) }

    fun callGetCarImages(rideId: String) = request(true, { ApiRepository.callGetCarImages(rideId) }) { body ->
        updateAvailable(body?.update ?: 0)
        _carImages.postValue(body?.data)
    }

    fun postAddCarReceiverAndDocuments(
        rideId: Int,
        files: ArrayList<MultipartBody.Part>,
        receiverDetail: RequestAddCarReceiverDetails
    ) = coroutineScope.launch {
        // The helper is built with this view model and the upload data, then invoked with the
        // scope of the coroutine launched here.
        PostAddCarReceiverAndDocuments(this@MainActivityViewModel, rideId, files, receiverDetail)(this)
    }

    /** Uploads the route drawn for a ride, so that the chauffeur sees the same one. */
    fun postDirectionApiResponse(rideId: String, list: ArrayList<MultipartBody.Part>) =
        request(false, { ApiRepository.callUpdatePolyline(rideId, list) }) { body ->
            updateAvailable(body?.update ?: 0)
            // The response data is not kept; each successful upload posts null to
            // postDirectionDataToServer.
            _postDirectionDataToServer.postValue(null)
        }

    /** Route between the points, with traffic when isTraffic; its duration goes to rideDuration. */
    fun getLocationDirection(
        origin: LatLng,
        destination: LatLng,
        wayPoints: ArrayList<LatLng>?,
        isTraffic: Boolean
    ) = coroutineScope.launch {
        // Runs without request: no loader is shown, and the repository returns the
        // DirectionResponse itself rather than a Result.
        try {
            // Uses the direction key that callMetaData stored; a null waypoint list is sent as an
            // empty one.
            val direction = ApiRepository.callDirectionApi(
                Constants.DIRECTION_KEY, origin, destination, wayPoints ?: arrayListOf(), isTraffic
            )
            _directionLiveData.postValue(direction)
        } catch (e: Exception) {
            // Any failure, also of the route lookup itself, is shown as an error, and no route is
            // posted.
            showErrorMessage(e)
        }
    }

    fun setRideDuration(duration: Long?) = _rideDuration.post(duration)

    fun logEventsWithRide(eventName: String) =
        logEvents(eventName, activeRideId?.let { mapOf(RIDE_ID_EVENT_KEY to it) })

    /** Clears what the finished or cancelled ride left behind. */
    fun clearRideData(context: Context) {
        // Reset first, so events logged from here on are no longer tagged with the finished ride.
        activeRideId = null
        clearLiveDataValue(rideDetails)
        clearLiveDataValue(createRideLiveData)
        clearLiveDataValue(notificationModel)
        clearLiveDataValue(pusherChannelEventPayload)
        clearLiveDataValue(directionLiveData)
        clearLiveDataValue(receiverDetail)
        // Drops the Pusher subscription and the driver chat channel last, after the streams the
        // ride filled have been cleared.
        clearPusherResources()
        deleteTwilioChannel(context)
    }

    // ---- Pusher ----
    /** Follows the ride's channel: driver locations go to pusherChannelEventPayload. */
    fun initPusher(channelName: String) {
        // An empty name, or the channel already being followed, leaves things as they are, so
        // calling again for the same ride does not reconnect.
        if (channelName.isEmpty() || channelName == pusherChannelName) return
        // Only one channel is followed at a time, so any earlier one is dropped first.
        clearPusherResources()
        PusherChannelUtil.instance.initPusher(
            channelName,
            PusherPayloadLambda(this, channelName),
            PusherConnectionStateLambda(this, channelName)
        )
        // Stored after the subscription is set up, so the guard above then skips repeat calls with
        // this name.
        pusherChannelName = channelName
    }

    fun clearPusherResources() {
        // Nothing is followed, so there is nothing to disconnect.
        if (pusherChannelName == null) return
        // Cleared before disconnecting, so a later initPusher with the same name subscribes again.
        pusherChannelName = null
        PusherChannelUtil.instance.disconnectPusher()
    }

    // ---- Notifications ----
    fun setNotificationModel(model: FCMModel?) = _notificationModel.post(model)

    fun setNotificationImageModel(model: ImageModel?) = _notificationImageModel.post(model)

    fun setNotificationDriverLocation(model: FCMModel?) = _notificationDriverLocation.post(model)

    // ---- Chat ----
    fun callTwilioToken(requestGetTwilioToken: RequestGetTwilioToken) =
        request(false, { ApiRepository.callGetTwilioToken(requestGetTwilioToken) }) { body ->
            updateAvailable(body?.update ?: 0)
            _twilioToken.postValue(body?.data)
        }

    fun setClient(client: ChatClient?) = _chatClient.post(client)

    fun setChannel(channel: Channel?) = _twilioChannel.post(channel)

    fun setDriverChannel(channel: Channel?) = _twilioDriverChannel.post(channel)

    /** Opens the channel of that name, or creates it when it does not exist yet, then joins it. */
    fun createChannel(channelName: String?, client: ChatClient?, context: Context, joining: String) {
        // Without a name or a client nothing starts, and no loader is shown.
        if (channelName.isNullOrEmpty() || client == null) return
        // The loader stays up while the lookup and join run, and the join listeners hide it.
        toggleLoader(true)
        // The lookup runs in the background; CreateChannelListener gets the client and the name so
        // that it can create the channel when none is found.
        client.channels.getChannel(channelName, CreateChannelListener(this, context, joining, client, channelName))
    }

    /**
     * Uses the current ride detail's channel name and the current chat client. If either has not
     * arrived yet, createChannel returns without doing anything.
     */
    fun createDriverChannel() = createChannel(
        rideDetails.value?.channelName, chatClient.value, ApplicationClass.application,
        Enums.ChatDataSource.CUSTOMER_DRIVER_CHAT.key
    )

    /** Joins the channel; both listeners hide the loader, also when the member was already in. */
    fun joinChannel(channel: Channel, context: Context, joining: String) {
        // The support chat key picks AddMemberInChannelListener, and every other key picks the
        // detailed listener.
        if (joining == Enums.ChatDataSource.SUPPORT_CHAT.key) channel.join(AddMemberInChannelListener(this))
        else channel.join(AddMemberInChannelDetailedListener(this))
    }

    /** The ride is over: its chat channel is let go, so the next ride opens its own. */
    fun deleteTwilioChannel(context: Context) = clearLiveDataValue(twilioDriverChannel)

    fun displayChatLogs(message: String) {
        // Messages go to the debug log under the Chat tag.
        Log.d(CHAT_LOG_TAG, message)
    }

    // ---- Location and places ----
    fun setLocation(location: Location?) = _location.post(location)

    fun callLocationPermission(ask: Boolean) = _locationPermission.post(ask)

    fun callLocationDialog(show: Boolean) = _locationDialog.post(show)

    /** First address line of the location, or "" when none is known. */
    fun getCurrentAddress(location: Location?): String = try {
        // A null location gives "" without any lookup.
        location?.let {
            // Asks for at most one address and takes its first line; an empty result, a null line
            // or any exception gives "".
            Geocoder(ApplicationClass.application).getFromLocation(it.latitude, it.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getReverseGeocoding(key: String, latitude: String, longitude: String) =
        coroutineScope.launch { ReverseGeocodingLambda(this@MainActivityViewModel, latitude, longitude, key)() }

    fun callTempPinLocation(place: ResponsePlaceSDKDetail?) = _tempPinLocation.post(place)

    fun callOriginLocation(place: ResponsePlaceSDKDetail?) = _originLocation.post(place)

    fun callMultipleDestinations(list: ArrayList<MultipleLocation>?) = _multipleDestinations.post(list)

    fun callLocations(list: ArrayList<ResponsePlaceSDKDetail>?) = _locations.post(list)

    fun callFinalLocations(list: ArrayList<ResponsePlaceSDKDetail>?) = _finalLocations.post(list)

    fun callUpdateLocations(list: ArrayList<ResponseUpdatePlaceSDKDetail>?) = _updateLocations.post(list)

    /**
     * placesSdkSearch runs in a coroutine of its own.
     */
    fun callPlacesSdk(query: String) = coroutineScope.launch { placesSdkSearch(query) }

    fun callPlaceSdkLiveData(places: List<ResponsePlaceSDK>?) = _responsePlaceSdk.post(places)

    fun placeDetails(placeId: String, address: String) =
        coroutineScope.launch { getGeocodingPlaceDetail(Constants.GEO_CODING_API_KEY, placeId, address) }

    /**
     * Screens post the chosen place's detail here, null included.
     */
    fun callPlaceDetailLiveData(place: ResponsePlaceSDKDetail?) = _responsePlaceDetail.post(place)

    fun setDropOffPinLayout(show: Boolean?) = _dropOffPinLayout.post(show)

    /**
     * Posts to the public stream that screens also read directly.
     */
    fun setSelrerixNotOperate(notOperate: Boolean?) = selrerixNotOperate.post(notOperate)

    fun clearBookLiveData(clear: Boolean?) = _clearBookLiveData.post(clear)

    /**
     * WALLET_KEY names the stored wallet setting in tinyDB, so renaming it drops the value already
     * saved and the getter falls back to WALLET_ENABLE.
     */
    private companion object {
        const val WALLET_KEY = "wallet"
        const val RIDE_ID_EVENT_KEY = "ride_id"
        const val CHAT_LOG_TAG = "Chat"
        const val TOKEN_LOG_TAG = "Token"
    }


    //Call Add Location api
    fun callAddLocation(requestAddLocation: RequestAddLocation) {
        // Works like request with the loader on, but after success it waits, reloads the saved
        // locations and then goes back.
        coroutineScope.launch {
            try {
                toggleLoader(true)
                when (val result =
                    ApiRepository.callAddLocationApi(requestAddLocation)) {
                    is Success -> {
                        val response = result.data
                        if (response.isSuccessful) {
                            // Logged only after a 2xx reply, with "" when the language file has no
                            // name for the event.
                            logEventsWithNoRide(ApplicationClass.languageJson?.appsFlyer?.add_location ?: "")

                            updateAvailable(response.body()?.update ?: 0)

                            response.body()?.message?.let {
                                callMessageNotification(
                                    it, DisplayNotification.STYLE.SUCCESS
                                )
                            }

                            // The loader stays up during this pause, because the finally block
                            // runs only after it.
                            delay(1000)

                            // Starts a separate saved-locations request and returns at once,
                            // without waiting for it to finish.
                            callSavedLocations()
                            // Leave the add location screen once the saved locations are refreshed
                            coroutineScope.launch {
                                setNavigateBack()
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
            } finally {
                // Hides the loader on every path, including after server errors and exceptions.
                toggleLoader(false)
            }
        }
    }

    //For ride Add Tip
    fun callAddTip(requestAddTip: RequestAddTip, from: String?) {
        // Runs without a loader; only the past-rides reload below shows one.
        coroutineScope.launch {
            try {
                when (val result = ApiRepository.callAddTip(requestAddTip)) {
                    is Success -> {
                        val response = result.data
                        if (response.isSuccessful) {
                            // A tip from the map home screen is logged with the active ride's id.
                            // A tip from anywhere else is logged as a past-ride tip made of two
                            // language file entries.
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

                            // The rides reload and the notice are started on the main thread,
                            // after the update check.
                            withContext(Dispatchers.Main) {
                                // Reloads past rides with the loader, so the trips list shows the
                                // new tip.
                                callGetUserRides(Enums.RideType.RIDE_TYPE_PAST.key)

                                // A reply without a message still shows a success notice, with
                                // empty text.
                                callMessageNotification(
                                    response.body()?.message ?: "",
                                    DisplayNotification.STYLE.SUCCESS
                                )
                            }
                        } else {
                            // Non-2xx replies go to handleServerError; no rides reload follows.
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
    fun onCancelRideSuccess() {
        // With no navigateBackType it goes back on the main host. MAP_NAVIGATION uses the map
        // host, MAIN_NAVIGATION the main host, and any other value does nothing.
        navigateBackType?.let {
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
            setNavigateBack()
        }
    }
}
