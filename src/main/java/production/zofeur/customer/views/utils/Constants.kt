/*
 * Holds values shared across the app: ride status codes, intent and notification keys, MIME types,
 * date patterns and HTTP response codes. It also holds a few var settings, such as API keys,
 * pusher ids and limits, that other code can assign while the app runs. Because Constants is an
 * object, each var is one process-wide value that every reader sees.
 */
package production.zofeur.customer.views.utils

import com.google.android.libraries.places.api.model.Place
import com.selrerix.network_module.NetworkModule
import production.zofeur.customer.R
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.data.CountryCode

object Constants {

    const val DEFAULT_VALUE = "0.00"
    const val RIDE_TYPE_ACTIVE = "Active"
    const val RIDE_TYPE_SCHEDULE = "Schedule"
    const val RIDE_TYPE_PAST = "Past"
    const val RIDE_TYPE_CANCELLED = "Cancelled"
    const val PHONE_NUMBER_FIRST_DIGIT = "5"
    const val PHONE_NUMBER_STARTING_DIGIT = '5'
    const val DEFAULT_DELAY = 5
    const val MEDIA_TYPE_FILE = "*"
    const val MEDIA_TYPE_IMAGE = "image/*"
    const val MEDIA_TYPE_DOCUMENT = "application/pdf"
    const val DOCUMENT_NAME = "documents"
    const val MEDIA_TYPE_PDF = "pdf"
    const val IMAGE_NAME = "picture"
    const val WORK_TIMER_NAME = "UniqueWorkTimer"
    const val WORK_TIMER_NAME_TAG = "WorkTimerTag"
    const val CURRENCY_TYPE = "AED"
    const val PUSHER_CHANNEL_NAME_KEY = "channel_name"
    const val DRIVER_LOCATION = "driver-location"
    /**
     * Ride status codes run from 1 to 6. The RIDE_TYPE_* strings above are separate labels, and
     * nothing here links them to these numbers.
     */
    const val RIDE_STATUS_PENDING = 1
    const val RIDE_STATUS_ACCEPTED = 2
    const val RIDE_STATUS_ONGOING = 3
    const val RIDE_STATUS_COMPLETED = 4
    const val RIDE_STATUS_CANCELLED = 5
    const val RIDE_STATUS_MISSED = 6
    const val SHIMMER_RANDOM_SEED = 5
    const val PRIVACY_POLICY_URL = "https://www.rideapp.example/privacy-policy/"
    const val TERMS_AND_CONDITION_URL = "https://www.rideapp.example/terms-and-conditions/"
    const val PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
    const val PERMISSION_READ_CONTACTS = "android.permission.READ_CONTACTS"
    const val CARD_NUMBER = "card_number"
    const val EXPIRY_DATE = "expiry_date"
    /**
     * Notification ids share one numbering: ride status 0, chat 1, wallet 2, chat driver 3, image
     * uploaded 4 and clever tap 5. A new id must not reuse one of these.
     */
    const val NOTIFICATION_CHAT_ID = 1
    const val NOTIFICATION_WALLET_ID = 2
    const val NOTIFICATION_CLEVER_TAP_ID = 5
    const val NOTIFICATION_CLEVERTAP = "nt"
    const val NOTIFICATION_IMAGE_UPLOADED = 4
    const val NOTIFICATION_RIDE_STATUS_ID = 0
    const val NOTIFICATION_TWILIO = "twi_body"
    const val INTENT_PAYLOAD_KEY = "payload"
    const val INTENT_CHANNEL_PAYLOAD_KEY = "chat_payload"
    const val INTENT_CHANNEL_WALLET_KEY = "wallet_payload"
    const val INTENT_CHANNEL_CLEVERTAP_KEY = "cleverTap_payload"
    const val NOTIFICATION_WALLET_CREDIT = "wallet-credit"
    const val BYTE_SIZE = 1024
    const val INTENT_CHANNEL_IMAGE_KEY = "image_payload"
    const val PUSHER_CHANNEL_EVENT_NAME = "client-location"
    const val SERVICE_COMMAND = "AUTHORIZATION"
    private const val SERVER_PUSHER_CHANNEL_URL_SUFFIX = "user/pusher-auth"
    /**
     * Built on each read from the base URL at that moment, like the network module's calls. The
     * suffix has no leading slash, so the base URL must end with '/' to give "<base>/user/pusher-auth".
     */
    val SERVER_PUSHER_CHANNEL_URL get() = NetworkModule.networkModule.getBaseUrl() + SERVER_PUSHER_CHANNEL_URL_SUFFIX
    const val INTENT_PAYLOAD_DEFAULT = "default_payload"
    const val INTENT_DRIVER_LOCATION = "driver_location"
    const val REQUEST_LOCATION = 200
    const val PAYMENT_OPTION = "payment_option"
    const val  MESSAGE_COUNT = 100
    const val  NOTIFICATION_CHAT_DRIVER_ID = 3
    const val  DRIVER_UPLOADED_IMAGES = "car-images-uploaded"
    const val  BROADCAST_FCM = "broadcast_fcm"
    const val  FAILURE_RESPONSE = "response_message"
    /**
     * Both patterns are the same: two-digit day, short month name, comma, four-digit year, then
     * 12-hour time with an AM/PM marker.
     */
    const val DATE_FORMAT = "dd MMM, yyyy hh:mm a"
    const val SIMPLE_DATE_TIME_FORMAT = "dd MMM, yyyy hh:mm a"
    const val ERROR_CHANNEL_NOT_FOUND = 50300
    const val  ERROR_MEMBER_ALREADY_EXISTS = 50404
    /**
     * Starts empty and stays empty until other code assigns it; CLUSTER_ID below works the same
     * way.
     */
    var  PUSHER_ID = ""
    const val  LANGUAGE = "en"
    var  CLUSTER_ID = ""
    const val  TOKEN_NAME = "token_name"
    const val  TWILIO_FCM_KEY = "twilioFCM"
    const val  IMAGE_QUALITY = 80
    const val DRIVER_IMAGE_KEY = "driverImage"
    const val DRIVER_NAME_KEY = "driverName"
    /**
     * Stays 0 until something sets it, so a check against it allows no stops before it is
     * assigned.
     */
    var MAX_STOPS = 0
    const val API_RESPONSE_CODE_200 =200
    const val API_RESPONSE_CODE_404 =404
    const val API_RESPONSE_CODE_500 =500
    const val API_RESPONSE_CODE_401 = 401
    const val API_RESPONSE_CODE_422 = 422
    const val API_RESPONSE_CODE_406 = 406
    const val FILE_KEY = "polyline_data[0]"
    /**
     * These ids are compared as strings: "0" and "00" are different ids even though both parse to
     * zero.
     */
    const val currentPositionId = "0"
    const val dropOffId = "00"
    const val pinId = "abc"
    const val extraFieldId = "-1"
    const val originSearchPosition = -1
    const val resendTime = 60000 //one minute
    const val FUTURE_DATES_LIMIT = 30
    /**
     * The three API keys start empty and are assigned at runtime.
     */
    var  PLACES_KEY =""
    var DIRECTION_KEY = ""
    var GEO_CODING_API_KEY = ""
    /**
     * A String, not a number, so callers must convert it before using it as a zoom level.
     */
    var  ZOOM_LEVEL = "14"
    /**
     * Float divisors for converting seconds, for example 5400 / 3600F = 1.5 hours, and 90 / 60F =
     * 1.5 minutes.
     */
    const val  SECONDS_IN_MINUTE = 60F
    const val  SECONDS_IN_HOUR = 3600F
    const val  WEIGHT_SELECTED = 1.4F
    const val  WEIGHT_UN_SELECTED = 1.2F
    val  minHours = 2f
    /**
     * Null until assigned, so readers must treat null separately from an empty list.
     */
    var  bookableCities : List<String>? = null
    const val  placeApiHit = 3
    var  maxPhoneLength  = 9

    /**
     * This list is built once, when Constants is first used.
     */
    val  listPlaceFields = listOf<Place.Field>(
        Place.Field.NAME,
        Place.Field.ADDRESS,
        Place.Field.ADDRESS,
        Place.Field.ADDRESS_COMPONENTS,
        Place.Field.ID,
        Place.Field.LAT_LNG)
    const val CALENDAR_DATE_FORMAT = "dd MMM, yyyy"
    const val  CURRENCY= "currency"
    /**
     * The country names and codes are read from ApplicationClass.languageJson once, when Constants
     * is first used. If languageJson or its country is null then, both fields stay null unless
     * this list is replaced.
     */
    var  countryCodes = arrayListOf(
        CountryCode(id = 1, country = ApplicationClass.languageJson?.country?.name_uae, code = ApplicationClass.languageJson?.country?.code_uae, flag = R.drawable.uae_flag),
        CountryCode(id = 2, country = ApplicationClass.languageJson?.country?.name_pak, code = ApplicationClass.languageJson?.country?.code_pak, flag = R.drawable.svg_pakistan_flag)
    )
    /**
     * A shared mutable flag that starts true; any code can change it, and every reader sees the
     * change.
     */
    var  hitApi: Boolean = true
}
