/*
 * Hosts the customer app's navigation graph and custom bottom bar, and routes push payloads,
 * location, payments and chat into a shared MainActivityViewModel. Most work is driven by
 * observing view-model LiveData: the view model asks for a loader, message, navigation, permission
 * check, settings dialog, card SDK token or chat token, and the activity carries it out, often
 * resetting the flag first so it fires once. Push payloads arrive three ways (launch intent, new
 * intent, local broadcast) and all pass through handleIntentFCM with a NotificationType that
 * decides whether to notify or navigate. Location updates run only between onResume and onPause,
 * and the first fix received is the one kept.
 */
package production.zofeur.customer.views.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.payfort.fort.android.sdk.base.FortSdk
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager
import com.payfort.fort.android.sdk.base.callbacks.FortCallback
import com.payfort.sdk.android.dependancies.base.FortInterfaces
import com.payfort.sdk.android.dependancies.models.FortRequest
import com.twilio.chat.ChatClient
import com.selrerix.network_module.models.request.RequestCreateCard
import com.selrerix.network_module.models.request.RequestGetTwilioToken

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

import kotlin.random.Random

import production.zofeur.customer.R
import production.zofeur.customer.databinding.ActivityMainBinding
import production.zofeur.customer.databinding.LayoutBottomNavigationItemBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.dialogs.UpdateVersionDialog
import production.zofeur.customer.views.fragments.ClientStatusListener
import production.zofeur.customer.views.fragments.LoaderFragment
import production.zofeur.customer.views.interfaces.UpdateDialogInterface
import production.zofeur.customer.views.models.data.FCMModel
import production.zofeur.customer.views.models.data.ImageModel
import production.zofeur.customer.views.models.data.TwilioModel
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.twilio.TwilioClientListener
import production.zofeur.customer.views.twilio.TwilioCustomClient
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Enums.BottomNavigation
import production.zofeur.customer.views.utils.Enums.NavigationType
import production.zofeur.customer.views.utils.Enums.NotificationType
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.checkPermission
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.isLocationEnabled
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Activity that owns the NavController, the bottom bar bindings, the fused location client and the
 * Payfort and Twilio callbacks; it also listens for CleverTap in-app button clicks.
 */
@SuppressLint("LogNotTimber")
class MainActivity : BaseActivity(), View.OnClickListener, TwilioClientListener.ClientListener,
    InAppNotificationButtonListener{

    /**
     * Public and replaced by a fresh FortCallback in openSDK, so onActivityResult always forwards
     * to the manager registered with the latest card request.
     */
    lateinit var fortCallback: FortCallBackManager
    /**
     * Assigned in setLocationCallback from onCreate; must exist before onResume calls
     * startLocationUpdates.
     */
    private lateinit var locationCallback: LocationCallback
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Order matters: index i here is compared with BottomNavigation.key in
     * handleBottomNavigationUI, so HOME, CAR_LISTING, TRIPS and SETTINGS keys must follow this
     * list order.
     */
    private lateinit var mListBottomNavigationBinding: ArrayList<LayoutBottomNavigationItemBinding>
    /**
     * Destination ids on which the bottom bar is shown; on any other destination it is hidden.
     */
    private lateinit var mListShowBottomNavigation: ArrayList<Int>
    private lateinit var mNavController: NavController
    /**
     * Set by the destination listener and read by navigateBottomSheet and the push handlers to
     * avoid navigating to, or notifying on, the screen already open.
     */
    private lateinit var mNavDestination: NavDestination
    private var mImageModel: ImageModel? = null
    private var mTwilioModel: TwilioModel? = null
    private lateinit var mDexterBuilderPermissions:DexterBuilder
    var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Built once on first use and shared by the settings check and by every requestLocationUpdates
     * call.
     */
    private val mLocationRequest: LocationRequest by lazy {
        getApiLocationRequest()
    }
    
    /**
     * Lazy, so the settings check runs once; later calls to addOnCompleteListener attach to that
     * same Task and are called back with its first result.
     */
    val mRequest: Task<LocationSettingsResponse> by lazy {
        LocationServices.getSettingsClient(this@MainActivity)
            .checkLocationSettings(
            mLocationRequestBuilder.build()
        )
    }
    /**
     * Reads mLocationRequest when first touched; setAlwaysShow is applied in onCreate before
     * mRequest builds from it.
     */
    private val mLocationRequestBuilder: LocationSettingsRequest.Builder by lazy {
        LocationSettingsRequest.Builder().also {
            it.addLocationRequest(mLocationRequest)
        }
    }
    /**
     * Device id from the Payfort SDK, sent as the identifier when a new Twilio token is requested.
     */
    private val DEVICE_IDENTIFIER: String by lazy { FortSdk.getDeviceId(applicationContext) }
    /**
     * Guards against starting a second set of location updates while one is active; cleared in
     * onPause.
     */
    private var mRequestingLocation = false
    private var mFCMModel: FCMModel? = null
    /**
     * One loader dialog instance is reused for every show and hide request.
     */
    val loaderFragment: LoaderFragment by lazy {
        LoaderFragment()
    }
    /**
     * Lazy so the same receiver object is registered in onCreate and unregistered in onDestroy;
     * each broadcast is treated as a payload received while the app is in the foreground.
     */
    private val broadcastReceiverFirebaseFCM: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                handleIntentFCM(intent, NotificationType.FOREGROUND)
            }
        }
    }
    private lateinit var mTwilioCustomClient: TwilioCustomClient
    override fun getActivityLayout(): Int = R.layout.activity_main
    /**
     * Asks for high-accuracy fixes every 500 ms, accepting them as often as every 100 ms.
     */
    private fun getApiLocationRequest(): LocationRequest {
        return LocationRequest.create().also {
            it.interval = 500
            it.fastestInterval = 100
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        TODO("Not yet implemented")
    }
    
    /**
     * Order of steps: init needs the view binding and creates the view model, the location
     * callback must exist before onResume, and setAlwaysShow must run before mRequest is first
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One-shot high-accuracy fix so the view model can get a location before the periodic
        // updates deliver one; a null result is ignored.
        val ct: CancellationToken = CancellationTokenSource().token
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        printHashKey(this)
        init()
        this.setLocationCallback()
        mLocationRequestBuilder.setAlwaysShow(true)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val currentLocation=mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, ct)
        currentLocation.addOnSuccessListener(object : OnSuccessListener<Location>{
            override fun onSuccess(location: Location?) {
            if(location!= null){
                mViewModel.setLocation(location)
            }
            }

        })

        // Android 13 and later take the not-exported flag; older versions get the same through a
        // signature permission that only this app holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
            this.broadcastReceiverFirebaseFCM,
            IntentFilter("broadcast_fcm"),
            Context.RECEIVER_NOT_EXPORTED
        ) else registerReceiver(
            this.broadcastReceiverFirebaseFCM,
            IntentFilter("broadcast_fcm"),
            "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
            null
        )
        // The launch intent is handled as KILLED: the app was started from a notification, so the
        // payload is stored or routed without showing a new notification.
        handleIntentFCM(intent, NotificationType.KILLED)
      // The CleverTap id is passed to AppsFlyer as the customer user id, linking the two analytics
      // profiles.
      cleverTapDefaultInstance?.getCleverTapID {
        AppsFlyerLib.getInstance().setCustomerUserId(it)
       
      }
        // Registers this activity for in-app button clicks, resumes in-app messages and opens the
        // CleverTap app inbox.
        cleverTapDefaultInstance?.setInAppNotificationButtonListener(this)
        cleverTapDefaultInstance?.resumeInAppNotifications()
        cleverTapDefaultInstance?.showAppInbox()


    }

    /**
     * Every batch of fixes is logged, but the view model location is set only while it is still
     * null, so the first fix wins and later ones do not overwrite it.
     */
    private fun setLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult?.let {
                    for (location in it.locations) {
                        location?.let {
                            Log.d("Location", "${location.latitude} ${location.longitude} ${location.bearing}")
                            if (mViewModel.location.value == null) {
                                mViewModel.setLocation(location)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs mBinding already set by getViewBinding, since setUpBottomNavigation reads it;
     * observers are attached after the nav controller exists because the navigation observers use
     * it.
     */
    private fun init() {
        fortCallback = FortCallback()
        mViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        
        setUpBottomNavigation()
        setListShowBottomNavigation()
        initNavController()
        observe()
        setDexterPermission()
        mTwilioCustomClient = TwilioCustomClient(applicationContext)

        //FaceBookInitialization
        FacebookSdk.sdkInitialize(this)
    }

     /**
      * Only builds the permission request; check() is called later from the locationPermission
      * observer. On grant with location services off it asks the view model to show the settings
      * dialog; on denial it shows a message.
      */
     private fun setDexterPermission(){
          mDexterBuilderPermissions= Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    if (!isLocationEnabled()){ mViewModel.callLocationDialog(true) }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    mViewModel.callMessageNotification("Please Enable Permission From Settings")
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues the system permission flow without showing any extra rationale UI.
                    token?.continuePermissionRequest()
                }
            }).onSameThread()
    }

    private fun setListShowBottomNavigation() {
        mListShowBottomNavigation = arrayListOf(
            R.id.homeFragment,
            R.id.yourTripsFragment,
            R.id.carListingFragment,
            R.id.profileMenuFragment
        )
    }

    /** Set up Navigation Controller */
    private fun initNavController() {
        // Every destination change stores the destination, shows or hides the bar, and highlights
        // the matching tab; destinations with no tab leave the highlight unchanged.
        mNavController = findNavController(R.id.nav_host_fragment)
        mNavController.addOnDestinationChangedListener { controller, destination, arguments ->
            mNavDestination = destination
            toggleVisibilityBottomNavigation()
            when (mNavDestination.id) {
                R.id.homeFragment -> handleBottomNavigationUI(BottomNavigation.HOME)
                R.id.carListingFragment -> handleBottomNavigationUI(BottomNavigation.CAR_LISTING)
                R.id.yourTripsFragment -> handleBottomNavigationUI(BottomNavigation.TRIPS)
                R.id.profileMenuFragment -> handleBottomNavigationUI(BottomNavigation.SETTINGS)
                else -> {}
            }
        }
    }

    /**
     * Titles come from the loaded language JSON when present; otherwise the layout's own text
     * stays. HOME is highlighted before any destination event arrives.
     */
    private fun setUpBottomNavigation() {
        mListBottomNavigationBinding = arrayListOf(
            mBinding.layoutItemBookNow,
            mBinding.layoutItemCarListing,
            mBinding.layoutItemTrips,
            mBinding.layoutItemSettings
        )
        ApplicationClass.languageJson?.global?.let {
            mBinding.layoutItemBookNow.txtViewTitle.text = it.stringBookNow
            mBinding.layoutItemCarListing.txtViewTitle.text = it.stringMyCars
            mBinding.layoutItemTrips.txtViewTitle.text = it.stringYourTrips
            mBinding.layoutItemSettings.txtViewTitle.text = it.stringSettings
        }
        mBinding.layoutItemBookNow.imgViewIcon.setImageResource(R.drawable.ic_driver)
        mBinding.layoutItemCarListing.imgViewIcon.setImageResource(R.drawable.ic_car)
        mBinding.layoutItemTrips.imgViewIcon.setImageResource(R.drawable.ic_schedule)
        mBinding.layoutItemSettings.imgViewIcon.setImageResource(R.drawable.ic_settings)
        handleBottomNavigationUI(BottomNavigation.HOME)
    }

    /**
     * For four items the selected one gets weight 1.4 and the other three 1.2 each, a total of
     * 5.0, so the selected tab holds 1.4 of 5.0 parts, gains the selected background and white
     * icon, and is the only one whose title is shown.
     */
    private fun handleBottomNavigationUI(type: BottomNavigation) {
        for (i in 0 until mListBottomNavigationBinding.size) {
            val binding = mListBottomNavigationBinding[i]
            val lParams = binding
                .linearLayoutHolder.layoutParams as LinearLayout.LayoutParams
            if (i == type.key) {
                lParams.weight = 1.4f
                binding.linearLayoutHolder.background =
                    ContextCompat.getDrawable(this, R.drawable.background_bottom_navigation_selected)
                val color = ContextCompat.getColor(this, R.color.white)
                binding.imgViewIcon.setColorFilter(color)
                binding.txtViewTitle.show()
            } else {
                lParams.weight = 1.2f
                binding.linearLayoutHolder.background = null
                val filterColor = ContextCompat.getColor(this, android.R.color.darker_gray)
                binding.imgViewIcon.setColorFilter(filterColor)
                binding.txtViewTitle.gone()
            }
        }
    }

    /**
     * Called on each destination change; for example the home destination shows the bar and any
     * destination outside the four-item list hides it.
     */
    private fun toggleVisibilityBottomNavigation() {
        val bottomNavigation = mBinding.bottomNavigationView
        if (mListShowBottomNavigation.contains(mNavDestination.id))
            bottomNavigation.show()
        else
            bottomNavigation.gone()
    }

    /**
     * Casts the base class binding to this layout's binding; must run before init.
     */
    override fun getViewBinding() {
        mBinding = binding as ActivityMainBinding
    }

    override fun setClickListeners() {
        mBinding.layoutItemBookNow.root.setOnClickListener(this)
        mBinding.layoutItemCarListing.root.setOnClickListener(this)
        mBinding.layoutItemTrips.root.setOnClickListener(this)
        mBinding.layoutItemSettings.root.setOnClickListener(this)
    }

    /**
     * Wires every view-model LiveData to its UI action; each observer is bound to this activity's
     * lifecycle.
     */
    @SuppressLint("ShowToast")
    private fun observe(){
    // true shows the loader as a non-cancelable dialog tagged "dialog", false dismisses it; errors
    // from fragment transactions are printed rather than thrown.
    mViewModel.loader.observe(this, {
        it?.let {
            if (it)
                try {
                    // A loader already on screen is dismissed first so the new show starts from a
                    // clean state.
                    if (loaderFragment.isAdded) {
                        loaderFragment.dismiss()
                    }
                    loaderFragment.isCancelable = false
                    val ft: FragmentTransaction =supportFragmentManager.beginTransaction()
                    // Any other fragment left under the "dialog" tag is removed in the same
                    // transaction before the loader is added.
                    val prev: Fragment?=supportFragmentManager.findFragmentByTag("dialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    if (!loaderFragment.isAdded) {
                        loaderFragment.show(ft, "dialog")
                        // Added at once, so that a second value before the commit runs doesn't add it twice.
                        supportFragmentManager.executePendingTransactions()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            else
                try {
                    if (loaderFragment.isAdded) {
                        loaderFragment.dismiss()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
        }
    })
    // After showing, the message is written back with show=false so a re-delivered value, as after
    // a configuration change, does not show it again.
    mViewModel.notificationMessage.observe(this, {
        it?.let { iii ->
            if (iii.show) {
                DisplayNotification.show(this, mBinding.notificationLayout, iii.style, iii.message)
                mViewModel.setNotificationMessage(iii.copy(show = false))
            }
        }
    })
    // getContentIfNotHandled makes each navigation request run once. ACTION navigates only when
    // the current destination declares that action id, so an id unknown to the current screen is
    // skipped; ID navigates without that check.
    mViewModel.navigateTo.observe(this, {
        it.getContentIfNotHandled()?.let { navModel ->
            when (navModel.navigationType) {
                NavigationType.ACTION -> {
                    this.mNavController.currentDestination?.getAction(navModel.id)
                        ?.let { action ->
                            mNavController.navigate(
                                navModel.id,
                                navModel.bundle,
                                navModel.navOptions,
                                navModel.fragNavigatorExtras
                            )
                        }
                }
                NavigationType.ID -> {
                    mNavController.navigate(
                        navModel.id,
                        navModel.bundle,
                        navModel.navOptions,
                        navModel.fragNavigatorExtras
                    )
                }
                else -> {
                    /*Nothing to do here*/
                }
            }
        }
    })
    // Each back request pops one destination, consumed once.
    mViewModel.navigateBack.observe(this, {
        it.getContentIfNotHandled()?.let { _ ->
            mNavController.navigateUp()
        }
    })
    // The flag is reset to false before running the Dexter check so the request is not repeated
    // when the value is delivered again.
    mViewModel.locationPermission.observe(this, {
        it?.let { isTrue ->
            if (isTrue){
                mViewModel.callLocationPermission(false)
                mDexterBuilderPermissions.check()
            }
        }
       })
     // The flag is reset, then the settings task result decides the step: success does nothing,
     // and RESOLUTION_REQUIRED opens the system dialog and starts location updates.
     mViewModel.locationDialog.observe(this, {
         if (it) {
             mViewModel.callLocationDialog(false)
        
         mRequest.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
             override fun onComplete(task: Task<LocationSettingsResponse>) {
                 try {
                     task.getResult(ApiException::class.java)
                 } catch (exception: ApiException) {
                     if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                         try {

                             val resolvable = exception as ResolvableApiException
                             resolvable.startResolutionForResult(
                                 this@MainActivity,
                                 200
                             )
                             // Runs right after launching the dialog, not after its result;
                             // startLocationUpdates itself checks the fine-location permission.
                             startLocationUpdates()
                         }  catch (e: IntentSender.SendIntentException) { }
                     }
                 }

             }

         })}
    })
        // A non-null SDK token opens the Payfort card screen; onSuccess clears this token
        // afterwards.
        mViewModel.sdkToken.observe(this, { token->
            token?.let {
                openSDK(it)
            }

        })
        // Any non-null value clears the stored user token in TinyDB, then restarts this activity
        // from scratch.
        mViewModel.forceLogoutLiveData.observe(this, {
            it?.let {
                getTinydb().putString(Enums.TinyDBKeys.TOKEN_USER.key,"")
                finish()
                startActivity(Intent(this,MainActivity::class.java))
            }
        })
        //twilioToken
        mViewModel.twilioToken.observe(this, { twilioToken ->
            twilioToken?.let {tokenChannel->
                if (mViewModel.chatClient.value?: run { false } == false){
                    // Elvis binds tighter than ==, so a client is created only when chatClient
                    // holds null or false; clientCreated and tokenExpired keep that value current.
                    mTwilioCustomClient.createClient(tokenChannel.token,this)
                }
            }
        })
        //appUpdate
        mViewModel.updateAvailable.observe(this, {
            // Zero or less means no update; a positive value is passed to UpdateVersionDialog to
            // decide which variant to show.
            it?.let { positionType ->
                if (positionType > 0) {
                    if (loaderFragment.isAdded || loaderFragment.isVisible) {
                        loaderFragment.dismiss()
                    }
                    val versionDialog = UpdateVersionDialog(object : UpdateDialogInterface {
                        override fun update() {
                            try {
                                // A failure to open the store is sent to Crashlytics instead of
                                // crashing.
                                openInPlayStore()
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }

                        }
                        override fun continueUsing() {/*nothing to do here*/
                        }
                    }, positionType)
                    if (versionDialog.isVisible) versionDialog.dismiss()
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    // Any earlier fragment under the "update" tag is removed in the same
                    // transaction as the new dialog is shown.
                    val prev: Fragment? = supportFragmentManager.findFragmentByTag("update")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    versionDialog.show(ft, "update")
                }
            }

        })
    }

    /**
     * Tries the store app's market scheme first; if no activity handles it, opens the web store
     * page for the same package name.
     */
    fun openInPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Delivers fixes on the main looper to locationCallback; without the fine-location permission
     * nothing is requested.
     */
    fun startLocationUpdates() {
        if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            mFusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
    }

    private fun stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Clears all of this app's notifications each time the screen returns, then starts updates
     * only when none are running.
     */
    override fun onResume() {
        super.onResume()
        clearNotifications()
        if (mRequestingLocation.not()) {
            mRequestingLocation = true
            startLocationUpdates()
        }
    }

    /**
     * Stops updates before the base pause so no fixes arrive while the screen is hidden, and
     * allows onResume to start them again.
     */
    override fun onPause() {
        stopLocationUpdates()
        mRequestingLocation = false
        super.onPause()
    }

    /**
     * Cancels every notification posted by this app; a null manager is skipped.
     */
    private fun clearNotifications() {
        val notificationManager: NotificationManager? =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager != null) {
            notificationManager.cancelAll()
        }
    }

    /**
     * Each tab logs its analytics event name from the language JSON, using an empty string when
     * missing, then navigates to its destination.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_item_book_now -> {
                val bookNowStr =
                    ApplicationClass.languageJson?.appsFlyer?.book_now
                        ?: ""
                mViewModel.logEvents(bookNowStr, null)
                navigateBottomSheet(R.id.homeFragment)
            }
            R.id.layout_item_car_listing -> {
                val carListingStr =
                    ApplicationClass.languageJson?.appsFlyer?.click_my_car
                        ?: ""
                mViewModel.logEvents(carListingStr, null)
                navigateBottomSheet(R.id.carListingFragment)
            }
            R.id.layout_item_trips -> {
                // The trips tab also drops persisted ride data so the trips screen reloads it.
                mViewModel.dataPersist = false
                mViewModel.clearLiveDataValue(mViewModel.userRideData)
                val tripsStr =
                    ApplicationClass.languageJson?.appsFlyer?.click_your_trips
                        ?: ""
                mViewModel.logEvents(tripsStr, null)
                navigateBottomSheet(R.id.yourTripsFragment)
            }
            R.id.layout_item_settings -> {
                val settingsStr =
                    ApplicationClass.languageJson?.appsFlyer?.click_profile
                        ?: ""
                mViewModel.logEvents(settingsStr, null)
                navigateBottomSheet(R.id.profileMenuFragment)
            }
        }
    }

    /**
     * Skips the request when the tab's destination is already current, so tapping the active tab
     * does nothing; otherwise navigates by id through the view model.
     */
    private fun navigateBottomSheet(id: Int) {
        if (mNavDestination.id != id) {
            mViewModel.setNavigateTo(
                NavigationModel(
                    id = id,
                    navigationType = NavigationType.ID
                )
            )
        }
    }

    ///FCM functions(Intent Handling)
     fun handleIntentFCM(intent: Intent?, type: NotificationType) {
        // Dispatch is on the "default_payload" extra: chat, image and driver location payloads
        // each have their own key, and anything else is read as an FCMModel under "payload". A
        // missing extra or null intent falls to that last branch and does nothing when "payload"
        // is absent.
        if (intent?.getStringExtra("default_payload") == "chat_payload") {
            mTwilioModel = intent?.getParcelableExtra("chat_payload")
            mTwilioModel?.let {
                when (type) {
                    NotificationType.FOREGROUND -> {
                        // In the foreground a chat message raises a local notification unless the
                        // chat screen is already open.
                        if (!isCurrentDestinationSupportChatFragment()) {
                            Utility.sendChatNotification(it, this)
                        }
                    }
                    // Opened from a notification: goes to the chat screen with the message under
                    // "twilioFCM", unless chat is already showing.
                    NotificationType.BACKGROUND -> {
                        if (!isCurrentDestinationSupportChatFragment()) {
                            mViewModel.setNavigateTo(
                                NavigationModel(
                                    id = R.id.action_global_chatFragment,
                                    bundle = Bundle().also { b ->
                                        b.putParcelable("twilioFCM", it)
                                    }
                                )
                            )
                        }
                    }
                    NotificationType.KILLED -> {
                        if (!isCurrentDestinationSupportChatFragment()) {
                            mViewModel.setNavigateTo(
                                NavigationModel(
                                    id = R.id.action_global_chatFragment,
                                    bundle = Bundle().also { b ->
                                        b.putParcelable("twilioFCM", it)
                                    }
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        } else if (intent?.getStringExtra("default_payload") == "image_payload") {
            // Image payloads are only stored and passed to the view model, whatever the
            // NotificationType.
            mImageModel =
                intent?.getParcelableExtra("image_payload")
            mImageModel?.let {
                mViewModel.setNotificationImageModel(it)
            }
        } else if (intent?.getStringExtra("default_payload") == "driver_location") {
            // Driver location updates go straight to the view model with no navigation or
            // notification.
            val json = intent?.getParcelableExtra<FCMModel>("driver_location")
            json?.let {
                mViewModel.setNotificationDriverLocation(it)
            }
        } else {
            mFCMModel = intent?.getParcelableExtra("payload")
            mFCMModel?.let {
                when (type) {
                    // Outside the map, manual receiver detail and chat screens the payload is
                    // shown as a notification. On those screens it is passed to the view model and
                    // notifies only when the title contains "Waiting" or the code is
                    // PAYMENT_STATUS_FAILED.
                    NotificationType.FOREGROUND -> {
                        if (!isCurrentDestinationMapFragment() &&
                            mNavDestination.id != R.id.manualReceiverDetailFragment &&
                            mNavDestination.id != R.id.chatFragment
                        ) {
                            Utility.sendNotification(it, this)
                        } else {
                            if (it.title?.contains("Waiting") == true ||
                                it.code == Enums.PaymentStatusCodes.PAYMENT_STATUS_FAILED.code
                            ) {
                                Utility.sendNotification(it, this@MainActivity)
                            }
                            mViewModel.setNotificationModel(it)
                        }
                    }
                    // Opened from a notification while running: marks directionAPI, stores the
                    // payload and moves to the map screen unless it is already showing.
                    NotificationType.BACKGROUND -> {
                        mViewModel.directionAPI = true
                        mViewModel.setNotificationModel(it)
                        if (!isCurrentDestinationMapFragment()) {
                            mViewModel.setNavigateTo(
                                NavigationModel(
                                    id = R.id.action_global_mapHomeFragment
                                )
                            )
                        }
                    }
                    // On cold start only the flag and payload are stored; navigation is left to
                    // whatever screen loads first.
                    NotificationType.KILLED -> {
                        mViewModel.directionAPI = true
                        mViewModel.setNotificationModel(it)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * True only when the map home destination is current; needs mNavDestination already set.
     */
    private fun isCurrentDestinationMapFragment(): Boolean {
        return mNavDestination.id == R.id.mapHomeFragment
    }

    private fun isCurrentDestinationSupportChatFragment(): Boolean {
        return mNavDestination.id == R.id.chatFragment
    }

    /**
     * Unregisters the same lazy receiver instance registered in onCreate.
     */
    override fun onDestroy() {
        unregisterReceiver(broadcastReceiverFirebaseFCM)
        super.onDestroy()
    }

    /**
     * A payload arriving while the activity exists is handled as BACKGROUND, which navigates
     * rather than posting a notification.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentFCM(intent, NotificationType.BACKGROUND)
    }

    /**
     * Forwards results to the Payfort callback manager so the SDK receives the outcome of its own
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fortCallback.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Gathers profile and meta values, builds an AUTHORIZATION request and opens the Payfort SDK;
     * results come back through the listener below.
     */
    private fun openSDK(sdkTokenFromAPI: String) {
        val countryCode=(mViewModel.profileLiveData.value?:null)?.countryCode?.substring(1)
        val emailAdress = (mViewModel.profileLiveData.value?:null)?.email
            ?: ("$countryCode${(mViewModel.profileLiveData.value?:null)?.phoneNo}@gmail.com")
        val email = if ((mViewModel.profileLiveData.value?:null)?.email.isNullOrEmpty()
        ) ("$countryCode${(mViewModel.profileLiveData.value?:null)?.phoneNo}" + "@gmail.com") else
            emailAdress
         // Defaults apply when meta is missing: language "en", currency "AED" and amount "100".
         val language=(mViewModel.metaLiveData.value?:null)?.android?.payfortDefaultLanguage?:"en"
        val currency=(mViewModel.metaLiveData.value?:null)?.android?.payfortDefaultCurrency?: "AED"
        val amount=(mViewModel.metaLiveData.value?:null)?.android?.addCardTransactionAmount?: "100"
        fortCallback = FortCallback()
        val loginRequest = FortRequest()
        loginRequest.showResponsePage = false
        val result = collectRequestMap(
            sdk_token = sdkTokenFromAPI,
            email = email,
            amount = amount,
            language=language,
            currency = currency
        )
        loginRequest.requestMap = result
        // The sandbox checkout host is used only when the meta flag is exactly true; otherwise the
        // live host.
        var url: String =if((mViewModel.metaLiveData.value?:null)?.android?.payFortSandboxEnabled == true){
            "https://sbcheckout.payfort.com"
        }else{
            "https://checkout.payfort.com"
        }

        FortSdk.getInstance().registerCallback(
            this,
            loginRequest,
            url,
            5,
            fortCallback,
            false,
            object : FortInterfaces.OnTnxProcessed {
                override fun onCancel(
                    requestParamsMap: Map<String, Any>?,
                    responseMap: Map<String, Any>?
                ) {
                    Log.e("RESPONSE onCancel", "$requestParamsMap::$responseMap")
                    // A cancelled card entry asks the view model to show the payment screen again.
                    mViewModel._openPaymentScreen.postValue(true)
                }

                override fun onSuccess(
                    authorizationParamsMap: Map<String, Any>?,
                    paymentParamsMap: Map<String, Any>?
                ) {
                    Log.e("RESPONSE_onSuccess", "${authorizationParamsMap?.keys}::${paymentParamsMap?.keys}")
                    var payment_option = ""
                    var card_Expiry_Date = ""
                    var currency = ""
                    var card_token_name = ""
                    var last4_digit = ""
                    // Only the listed keys are copied from the response; any key not present
                    // leaves its field as an empty string.
                    paymentParamsMap?.forEach {
                        if (it.key == "payment_option") {
                            payment_option = it.value.toString()
                        }
                        if (it.key == "expiry_date") {
                            card_Expiry_Date = it.value.toString()
                        }
                        if (it.key == "currency") {
                            currency = it.value.toString()
                        }
                        if (it.key == "token_name") {
                            card_token_name = it.value.toString()
                        }
                        if (it.key == "card_number") {
                            last4_digit = it.value.toString().getLastFourDigits()
                        }
                    }
                    val requestData = RequestCreateCard(
                        card_token_name,
                        payment_option,
                        currency,
                        card_Expiry_Date,
                        last4_digit
                    )
                    mViewModel.callCreateCard(requestData)
                    // Clearing the token stops the sdkToken observer from opening the SDK again
                    // with the used token.
                    mViewModel.clearLiveDataValue(mViewModel.sdkToken)
                }

                override fun onFailure(
                    requestParamsMap: Map<String, Any>?,
                    responseMap: Map<String, Any>?
                ) {
                    Log.e("RESPONSE_ONFailure", "$requestParamsMap::$responseMap")
                    // Only the "response_message" entry is shown to the user, styled as a failure.
                    responseMap?.forEach {
                        if (it.key == "response_message") {
                            val response_message = it.value.toString()
                            mViewModel.callMessageNotification(response_message, DisplayNotification.STYLE.FAILURE)
                        }

                    }
                }

            }
        )
    }
    /**
     * Returns the last four characters only when longer than four, e.g. "400555******0001" gives
     * "0001" while "1234" gives an empty string.
     */
    private fun String.getLastFourDigits(): String {
        return if (this.length > 4) {
            this.substring(this.length - 4)
        } else {
            ""
        }
    }
    /*Collect RequestMap*/
    private fun collectRequestMap(sdk_token: String, email: String, language:String, currency: String, amount: String): Map<String, Any> {
        // Keys and values sent to the Payfort SDK as the request map; amount and currency are
        // passed as given, as strings.
        val map = HashMap<String, Any>()
        map["sdk_token"] = sdk_token

        map["command"] = "AUTHORIZATION"
        map["customer_email"] = email
        map["currency"] = currency
        map["amount"] = amount
        map["language"] = language
        // The Random is built with the same seed on every call, so its first nextInt is identical
        // each time and the millisecond timestamp is the part that differs between references.
        map["merchant_reference"] =
            "ORD12-13" + Random(1654654654654).nextInt() + System.currentTimeMillis()

        return map
    }

    //TwilioSetup
    override fun clientCreated(client: ChatClient) {
        // Storing the client makes the twilioToken observer skip creating another one, then
        // registers the saved FCM token for chat push.
        mViewModel.setClient(client)
        val token = getTinydb().getString("fcmToken")
        val mFCMToken: ChatClient.FCMToken = ChatClient.FCMToken(token)
        client.registerFCMToken(mFCMToken, ClientStatusListener(applicationContext))
    }

    override fun clientFailed() {
        /*nothing to do here*/
    }

    /**
     * Clearing the client lets the next token delivered by twilioToken create a fresh client, and
     * a new token is requested with the Payfort device id.
     */
    override fun tokenExpired() {
        mViewModel.clearLiveDataValue(mViewModel.chatClient)
        val deviceIdentifier = RequestGetTwilioToken(DEVICE_IDENTIFIER)
        mViewModel.callTwilioToken(deviceIdentifier)
    }
    ///Printing The HashKey
    fun printHashKey(context: Context) {
        try {
            val info: PackageInfo = context.packageManager
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
            for (signature in info.signatures.orEmpty()) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Log.e("TAG", "printHashKey() Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", "printHashKey()", e)
        } catch (e: Exception) {
            Log.e("TAG", "printHashKey()", e)
        }
    }

}
