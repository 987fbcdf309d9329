package production.zofeur.customer.views.utils

/**
 * The keys and codes that the screens, the server and the stored settings share.
 * key/value/code hold what the callers compare with: bundle and settings keys are Strings,
 * server fields that come as numbers are Ints, ride and payment statuses are the Strings the
 * server sends (the same names as the language file's status section).
 */
class Enums {

    enum class BottomNavigation(val key: Int) { HOME(0), CAR_LISTING(1), TRIPS(2), SETTINGS(3) }

    enum class BundleFragmentKeys(val key: String) {
        CARD_ID("card_id"), CAR_ID("car_id"), CASH_ID("0"), CODE("code"), CREATED_RIDE_TIME("created_ride_time"),
        FROM("from"), MODEL("model"), NEGATIVE_WALLET("negative_wallet"), NUMBER("number"), OTP("otp"),
        PAYLOAD("payload"), PIN_DATA("pin_data"), REFERRAL_CODE("referralCode"), RIDE_ID("ride_id"),
        SHOW_RECEIPT_POLYLINE("show_receipt_polyline"), SOURCE("source"), STATUS("status"), TIME("time"),
        TITLE("title"), URL("url")
    }

    enum class CarDataSource(val key: String) {
        ADD_CAR("add_car"), CAR_DATA("car_data"), EDIT_CAR("edit_car"), ORIGIN_SOURCE("origin_source")
    }

    enum class CarImageType(val key: String) { AFTER("After"), BEFORE("Before") }

    enum class CarListingKeys(val key: String) {
        CITY("City"), COLOR("Color"), DATA_SOURCE("data_source"), MAKE("Make"), MODEL("Model"), ORIGIN_SOURCE("origin_source")
    }

    enum class CardType(val key: String) { AMERICAN_EXPRESS("AMEX"), MASTER_CARD("MASTERCARD"), VISA("VISA") }

    enum class ChatDataSource(val key: String) {
        CUSTOMER_DRIVER_CHAT("customer_driver_chat"), CUSTOMER_DRIVER_CHAT_FCM("customer_driver_chat_fcm"),
        ORIGIN_SOURCE("chat_origin_source"), SUPPORT_CHAT("support_chat"), SUPPORT_CHAT_FCM("support_chat_fcm")
    }

    /** A chat row's direction; value is the row's view type. */
    enum class Direction(val value: Int) {
        INCOMING(0), OUTGOING(1);

        companion object {
            fun fromInt(value: Int): Direction = entries.first { it.value == value }
        }
    }

    enum class Fragments(val key: String) {
        ADD_CAR("add_car"), ADD_DOCUMENT_BOTTOM_SHEET("add_document_bottom_sheet"), ADD_NOTES("add_notes"),
        ADD_PROMO_CODE("add_promo_code"), ADD_TIP("add_tip"), CHAUFFEUR_CONFIRM("chauffeur_confirm"),
        CHOOSE_DROP_OFF_LOCATION("choose_drop_off_location"), CHOOSE_PICKUP_LOCATION("choose_pickup_location"),
        CHOOSE_SERVICE_TYPE_BOTTOM_SHEET("choose_service_type_bottom_sheet"), LOCATION_SEARCH("location_search"),
        LOOKING_FOR_CHAUFFEUR("looking_for_chauffeur"), MAP_HOME("map_home"), PROFILE_MENU("profile_menu"),
        SCHEDULE_PICKER("schedule_picker"), SCHEDULE_TRIP_DETAIL("schedule_trip_detail"),
        SURGE_PRICING("surge_pricing"), YOUR_TRIP("your_trip")
    }

    enum class Gender(val value: Int) { MALE(1), FEMALE(2) }

    /** key is the text shown, value what the server stores (list index of the yes/no views). */
    enum class Insurance(val key: String, val value: Int) { YES("Yes", 1), NO("No", 0) }

    /** key is the label shown, value the server's location_type. */
    enum class LocationTypeKeys(val key: String, val value: Int) { HOME("Home", 1), OFFICE("Office", 2), OTHER("Other", 3) }

    enum class LocationUpdates(val key: Int) { ADD(1), EDIT(2), DELETE(3) }

    enum class MarkerTags(val key: String) { ORIGIN("origin"), DESTINATION("destination") }

    enum class NavigateBackFrom { MAIN_NAVIGATION, MAP_NAVIGATION }

    /** ACTION navigates only when the current destination defines the action, ID always. */
    enum class NavigationType { ID, ACTION }

    enum class NotificationType(val key: String) { FOREGROUND("foreground"), BACKGROUND("background"), KILLED("killed") }

    enum class PaymentStatusCodes(val code: String) { PAYMENT_STATUS_FAILED("payment-status-failed") }

    enum class PaymentType(val key: Int) { CARD(1), CASH(2) }

    enum class ProfileMenuOption {
        INVITE_AND_EARN, LOGOUT, PAYMENT_METHOD, PRIVACY_POLICY, SAVED_LOCATIONS, SUPPORT, TERMS_CONDITIONS
    }

    enum class RideDataSource(val key: String) { PAST_RIDE_DATA("past_ride_data"), SCHEDULE_RIDE_DATA("schedule_ride_data") }

    enum class RideNavigationType { NOTIFICATION, PUSHER, SCREEN }

    enum class RideStatus(val key: Int) { CANCELLED(Constants.RIDE_STATUS_CANCELLED) }

    enum class RideStatusCodes(val code: String) {
        PENDING("pending"), DRIVER_ACCEPTED("driver_accepted"), DRIVER_ARRIVED("driver-arrived"),
        DRIVER_CANCELLED_RIDE("driver-cancelled-ride"), DRIVER_COMPLETE_RIDE("driver-completed-ride"),
        DRIVER_END_RIDE("driver-end-ride"), DRIVER_NOT_FOUND("driver-not-found"), DRIVER_ON_WAY("driver-on-way"),
        DRIVER_START_RIDE("driver-start-ride"), PERSONAL_DRIVER_ASSIGNED("personal-driver-assigned"),
        SCHEDULE_RIDE_START("schedule-ride-start")
    }

    /** key is the server's ride type and the trips spinner position plus one. */
    enum class RideType(val key: Int) { RIDE_TYPE_PAST(1), RIDE_TYPE_ACTIVE(2), RIDE_TYPE_SCHEDULE(3) }

    enum class Schedule(val key: Int) { SCHEDULE_YES(1), SCHEDULE_NO(0) }

    enum class Tariffs(val key: Int) { TAKE_ME_HOME(1) }

    enum class TinyDBKeys(val key: String) { TOKEN_USER("token_user"), WAITING_TIME("waiting_time") }

    enum class TransmissionType(val value: Int) { AUTOMATIC(1), MANUAL(2) }

    /** The server's update_available: 0 none, 1 optional, 2 forced. */
    enum class VersionUpdates(val key: Int) { FORCE(2) }

    enum class Wallet(val key: Int) { WALLET_ENABLE(1), WALLET_DISABLE(0) }

    enum class WalletType(val key: String) { DEBIT("debit") }

    enum class YesNo(val key: String) { YES("yes") }

    @Suppress("EnumEntryName", "ClassName")
    enum class rideNotificationStatus(val code: String) { CUSTOMER_CANCEL_RIDE("customer-cancel-ride") }
}
