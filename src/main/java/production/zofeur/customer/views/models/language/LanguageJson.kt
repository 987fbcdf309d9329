package production.zofeur.customer.views.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageJson (
    /*
        All the messages used in app
    */
    @Expose
    @SerializedName("messages")
    val messages: Messages,
    /*
        All global key are used here
     */
    @Expose
    @SerializedName("global")
    val global: Global,
    /*
        All keys for SignUp Activity
    */
    @Expose
    @SerializedName("sign_up")
    val signUp: SignUp,
    /*
        All Keys for OTP Activity
    */
    @Expose
    @SerializedName("otp")
    val otp: OTP,
    /*
        All keys for Home Page
    */
    @Expose
    @SerializedName("home")
    val home: Home,
    /*
        All Keys for Car List Page
    */
    @Expose
    @SerializedName("cars")
    val car: Car,

    /*
        All Keys for NewCar Page
    */
    @Expose
    @SerializedName("new_car")
    val newCar: NewCar,

    /*
        All Keys for AddCarInfo Page
    */
    @Expose
    @SerializedName("add_car_info")
    val addCarInfo: CarInfo,

    /*
        All Keys for YourTrips Fragment Page
    */
    @Expose
    @SerializedName("your_trips")
    val yourTrips: YourTrips,

    /*
        All Keys for Login Page
    */
    @Expose
    @SerializedName("login")
    val login: Login,

    /*
        All Keys for CarReceiverDetails Page
    */
    @Expose
    @SerializedName("car_receiver")
    val carReceiverDetails : CarReceiverDetails,

    /*
        All Keys for Ratings Page
    */
    @Expose
    @SerializedName("ratings")
    val ratings : Ratings,

    /*
        All Keys for YourTripsHistory Page
    */
    @Expose
    @SerializedName("your_trips_history")
    val yourTripsHistory : YourTripsHistory,

    /*
        All Keys for ScheduleRideHistory Page
    */
    @Expose
    @SerializedName("schedule_ride_history")
    val scheduleRideHistory : ScheduleRideHistory,

    /*
        All Keys for add Tip Bottom Sheet
    */
    @Expose
    @SerializedName("add_tip")
    val addTip : AddTip,

    /*
        All Keys for Search Page
    */
    @Expose
    @SerializedName("search")
    val search : LocationSearch,

    /*
        All keys for MapHome
    */
    @Expose
    @SerializedName("map_home")
    val mapHome : MapHome,

    /*
        All keys for ServiceType
    */
    @Expose
    @SerializedName("service_type")
    val serviceType : ServiceType,

    /*
        All Keys for Schedule Page
    */
    @Expose
    @SerializedName("schedule")
    val schedule : Schedule,

    /*
        All Keys for Places Page
    */
    @Expose
    @SerializedName("places")
    val places : Places,

    /*
        All Keys for Payment Page
    */
    @Expose
    @SerializedName("payment")
    val payment : Payment,

    /*
        All Keys for Looking For Chauffer Page
    */
    @Expose
    @SerializedName("looking_for_chauffer")
    val lookingForChauffer : LookingForChauffer,

    /*
        All Keys for Chauffer Confirmed
    */
    @Expose
    @SerializedName("chauffer_confirmed")
    val chaufferConfirmed : ChaufferConfirmed,
    /*
        All Keys for Profile
    */
    @Expose
    @SerializedName("profile")
    val profile : Profile,

    /*
        All Keys for upload bottom sheet
    */
    @SerializedName("upload_bottomsheet")
    val uploadFilesBottomSheet : UploadFilesBottomSheet,

    /*
        All Keys for Profile page menu items
    */
    @Expose
    @SerializedName("profile_menu")
    val profileMenu : ProfileMenu,

    /*
        All Keys for Manual Receiver
    */
    @Expose
    @SerializedName("manual_receiver")
    val manualReceiver : ManualReceiver,

    /*
        All Keys for Support Page
    */
    @Expose
    @SerializedName("support")
    val support : Support,

    /*
        All Keys for RideType
    */
    @Expose
    @SerializedName("ride_type")
    val rideType : RideType,

    /*
        All Keys for RideServiceType
    */
    @Expose
    @SerializedName("ride_service_type")
    val rideServiceType : RideServiceType,

    /*
        All Keys for Car Services
    */
    @Expose
    @SerializedName("services")
    val services : Services,

    /*
        All Keys for Status
    */
    @Expose
    @SerializedName("status")
    val status : Status,

    /*
        All Keys for Retry
    */
    @Expose
    @SerializedName("retry")
    val retry : Retry,

    /*
        All Keys for Update Dialog
    */
    @Expose
    @SerializedName("update_dialog")
    val updateDialog : DialogUpdate,

    /*
        All Keys for country
    */
    @Expose
    @SerializedName("country")
    val country : Country,

    /*
        All Keys for images
    */
    @Expose
    @SerializedName("images")
    val images : Images,

    /*
        All Keys for AppsFlyer
    */
    @Expose
    @SerializedName("apps_flyer")
    val appsFlyer : AppsFlyer,

    /*
        All Keys for refer Earn
    */
    @Expose
    @SerializedName("refer_earn")
    val referEarn : ReferEarn,

)
