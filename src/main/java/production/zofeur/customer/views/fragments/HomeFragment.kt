/*
 * Drives the home screen by sharing the activity-scoped MainActivityViewModel with other
 * fragments. init picks the banner auto-scroll period, requests data that is not yet cached, and
 * resets any earlier location and ride-creation state. It then builds the banner pager and the
 * services list. The observers fill both lists, load the profile header and store the home and
 * office locations, and jump to the map when an active ride is reported. Picking a service or a
 * banner stores it in savedService and opens the map, unless a ride is already active. A Timer
 * drives banner auto-scroll and is cancelled in onDestroy.
 */
package production.zofeur.customer.views.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import com.payfort.fort.android.sdk.base.FortSdk
import com.selrerix.network_module.models.request.RequestGetTwilioToken
import com.selrerix.network_module.models.response.ResponseBanners
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import com.selrerix.network_module.models.response.services.ResponseServicesItem
import java.util.Timer
import java.util.TimerTask
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentHomeBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.CustomPagerAdapter
import production.zofeur.customer.views.adapters.DataItemServicesListing
import production.zofeur.customer.views.adapters.ImageViewPagerClickListener
import production.zofeur.customer.views.adapters.ListAdapterServices
import production.zofeur.customer.views.adapters.ServiceItemClickListener
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.loadImage
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class HomeFragment : BaseFragment() {

    private lateinit var mViewModel: MainActivityViewModel

    private lateinit var mBinding: FragmentHomeBinding

    private lateinit var mServicesAdapter: ListAdapterServices
    private lateinit var mImagesAdapter: CustomPagerAdapter
    /**
     * Replaced on each setDurationOnViewPager call and cancelled in onDestroy.
     */
    var timer: Timer? = null

    /**
     * Index of the page the next auto-scroll tick shows; it wraps to 0 when it reaches
     * banners.size.
     */
    private var currentPage = 0
    /**
     * Default of 3000 ms, overwritten in init from the server config.
     */
    private var periodMS: Long = 3000L
    private val delayMS: Long by lazy { 500L }
    private var banners = ArrayList<ResponseBanners>()
    /**
     * Lazy, so the first read needs the fragment attached because requireContext throws otherwise.
     */
    private val DEVICE_IDENTIFIER: String by lazy { FortSdk.getDeviceId(requireContext()) }

    override fun getFragmentLayout(): Int = R.layout.fragment_home

    override fun init() {
        //getting the banner carousel slider time here
        val meta = mViewModel.metaLiveData.value
        val bannersCarouselTime = meta?.configs?.bannersCarouselSliderTime
        // The config value is in seconds, so a value of 5 gives 5000 ms; a missing meta or config
        // falls back to 3000 ms.
        periodMS = if (meta != null && bannersCarouselTime != null) bannersCarouselTime.toLong() * 1000 else 3000L

        // Cars, cards and banners are fetched only when the view model holds no value yet, while
        // services and saved locations are requested on every init.
        if (mViewModel.carsLiveData.value == null) mViewModel.callCarsListing()
        if (mViewModel.cardsList.value == null) mViewModel.callGetCards()
        if (mViewModel.bannersData.value == null) mViewModel.callBanners()

        mViewModel.callGetServices()
        // Marking the ride inactive before the active-rides request means isRideActive reports
        // false until the userRideActive observer sees a non-empty ride list.
        mViewModel.callSavedLocations()

        //set activeRide Flag to FALSE
        mViewModel.setActiveRide(false)

        //calling active rides
        mViewModel.callActiveRides(Enums.RideType.RIDE_TYPE_ACTIVE.key)

        // The token is requested only once per view model, keyed by the device id.
        if (mViewModel.twilioToken.value == null) {
            mViewModel.callTwilioToken(RequestGetTwilioToken(DEVICE_IDENTIFIER))
        }

        // mServicesAdapter and mImagesAdapter are lateinit, so setServicesData and addBannerImages
        // can only run after these setup calls.
        clearLocations()
        clearCreateRideData()
        setUpViewPager()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // The second click argument is ignored, and only the service model is used.
        mServicesAdapter = ListAdapterServices(ServiceItemClickListener { model, _ ->
            selectService(model)
        })
        mBinding.rvService.apply {
            this.adapter = mServicesAdapter
            this.itemAnimator = DefaultItemAnimator()
        }
        // Placeholder shimmer rows are shown until setServicesData replaces them with real items.
        submitShimmer()
    }

    private fun selectService(model: ResponseServicesItem) {
        // The event is named by the service title, or by an empty string when the title is null.
        mViewModel.logEvents(model.title ?: "", null)
        mViewModel.savedService = model.id
        openMapScreen()
    }

    private fun submitShimmer() {
        mServicesAdapter.submitList(Utility.getShimmerList(DataItemServicesListing.ShimmerLoaderDefault()))
    }

    /**
     * Wipes everything from a previous ride request so a new booking starts empty, including the
     * static statuses kept on the map and confirmation fragments.
     */
    private fun clearCreateRideData() {
        mViewModel.savedService = null
        MapHomeFragment.previousStatus = ""
        ChauffeurConfirmedFragment.previousStatus = ""
        mViewModel.clearLiveDataValue(mViewModel.savedServiceType)
        mViewModel.clearLiveDataValue(mViewModel.receiverDetail)
        mViewModel.clearLiveDataValue(mViewModel.promoCodeLiveData)
        mViewModel.clearLiveDataValue(mViewModel.validatePromoCodeLiveData)
        mViewModel.clearLiveDataValue(mViewModel.notesLiveData)
        mViewModel.clearLiveDataValue(mViewModel.createRideLiveData)
        mViewModel.clearLiveDataValue(mViewModel.rideDetails)
        mViewModel.clearLiveDataValue(mViewModel.noDriverFoundLiveData)
        mViewModel.clearLiveDataValue(mViewModel.rideDuration)
        mViewModel.clearLiveDataValue(mViewModel.notificationImageModel)
        mViewModel.clearLiveDataValue(mViewModel.carReceiverDocument)
        mViewModel.clearPusherResources()
    }

    override fun setListeners() {
        with(mBinding) {
            // The fragment itself is the listener, and onClick dispatches by view id.
            ivUserImage.setOnClickListener(this@HomeFragment)
        }
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.home?.let {
            with(mBinding) {
                tvTitleService.text = it.serviceTitle
                tvTitleOtherService.text = it.otherServicesTitle
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentHomeBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun observe() {
        with(mViewModel) {
            // Null emissions are ignored, and a non-null list is read again from services.value
            // inside setServicesData.
            services.observe(this@HomeFragment) {
                if (it != null) {
                    setServicesData()
                }
            }
            userRideActive.observe(this@HomeFragment) { resRide ->
                resRide?.let {
                    // Any non-empty ride list marks a ride active. Navigation to the map, carrying
                    // the first ride's notification status, happens only while the companion flag
                    // mUserInApp is true, and the flag is cleared afterwards so later emissions do
                    // not navigate again.
                    if ((resRide.rides?.size ?: 0) > 0) {
                        mViewModel.setActiveRide(true)
                        if (mUserInApp) {
                            activeRideId = resRide.rides?.first()?.id.toString()
                            setNavigateTo(NavigationModel(
                                id = R.id.action_homeFragment_to_mapHomeFragment,
                                bundle = bundleOf(Enums.BundleFragmentKeys.STATUS.key to resRide.rides?.first()?.notificationStatus)
                            ))
                            mUserInApp = false
                        }
                    }
                }
            }
            profileLiveData.observe(this@HomeFragment) {
                if (it != null) {
                    setUserdata()
                }
            }
            bannersData.observe(this@HomeFragment) {
                if (it != null) {
                    addBannerImages()
                }
            }

            // Home and office are each filled only while still null, so the first matching entry
            // wins and later entries or later emissions do not overwrite it. An entry missing lat
            // or long is skipped.
            savedLocationsLiveData.observe(this@HomeFragment) {
                it?.let {
                    val locationList = it.customerLocations
                    locationList?.forEach { item ->
                        //for home location
                        if (item.locationType != null &&
                            item.locationType == Enums.LocationTypeKeys.HOME.value &&
                            mViewModel.homeLatLng == null
                        ) {
                            item.lat?.toDouble()?.let { lat ->
                                item.long?.toDouble()?.let { lng ->
                                    mViewModel.homeLatLng = ResponsePlaceSDKDetail(
                                        placeID = "${item.id}",
                                        placeAddress = item.fullAddress,
                                        placesLatLng = LatLng(lat, lng),
                                        placeShortName = item.shortAddress ?: ""
                                    )
                                }
                            }
                        }
                        //for office location
                        if (item.locationType != null &&
                            item.locationType == Enums.LocationTypeKeys.OFFICE.value &&
                            mViewModel.officeLatLng == null
                        ) {
                            item.lat?.toDouble()?.let { lat ->
                                item.long?.toDouble()?.let { lng ->
                                    mViewModel.officeLatLng = ResponsePlaceSDKDetail(
                                        placeID = "${item.id}",
                                        placeAddress = item.fullAddress,
                                        placesLatLng = LatLng(lat, lng),
                                        placeShortName = item.shortAddress ?: ""
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setServicesData() {
        (mViewModel.services.value)?.let {
            mServicesAdapter.submitList(
                it.map { item ->
                    DataItemServicesListing.DefaultItemListing(item)
                }
            )
        }
    }

    /**
     * Pushes the values the view model already holds into the views, without waiting for an
     * observer emission.
     */
    override fun setLiveDataValues() {
        setServicesData()
        setUserdata()
        checkForNotification()
        addBannerImages()
    }

    private fun checkForNotification() {
        // A pending notification model sends the user straight to the map, subject to the
        // active-ride check in openMapScreen.
        if (mViewModel.notificationModel.value != null) openMapScreen()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivUserImage -> {
                // Uses the profile-image event name from the language JSON, or an empty string
                // when it is absent.
                mViewModel.logEvents(ApplicationClass.languageJson?.appsFlyer?.image_profile ?: "", null)
                navigateToProfile()
            }
        }
    }

    private fun navigateToProfile() {
        mViewModel.setNavigateTo(
            NavigationModel(
                id = R.id.action_homeFragment_to_profileFragment
            )
        )
    }

    private fun setUpViewPager() {
        mImagesAdapter = CustomPagerAdapter(
            requireContext(),
            ImageViewPagerClickListener { item ->
                mViewModel.logEvents("${ApplicationClass.languageJson?.appsFlyer?.banner}-${item.name}", null)
                // A banner click preselects its linked service before opening the map.
                mViewModel.savedService = item.service
                openMapScreen()
            })

        mBinding.viewpagerImages.adapter = mImagesAdapter
        TabLayoutMediator(
            mBinding.tabDots,
            mBinding.viewpagerImages
        ) { tab, _ ->
            mBinding.viewpagerImages.setCurrentItem(
                tab.position, true
            )
        }.attach()

        //auto set scroll on viewPager
        setDurationOnViewPager()
    }

    private fun setDurationOnViewPager() {
        // TimerTask runs on the Timer's background thread, so each page change is posted to the
        // main looper to touch the view.
        val handler = Handler(Looper.getMainLooper())

        // Cancelling any earlier timer stops a second setup from stacking two auto-scroll timers.
        timer?.cancel()
        timer = Timer()
        // The first tick fires after delayMS (500 ms) and then every periodMS.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    // With 3 banners the ticks show pages 0, 1 and 2, then currentPage reaches 3
                    // and resets to 0. With no banners it stays at 0.
                    if (currentPage == banners.size) currentPage = 0
                    mBinding.viewpagerImages.setCurrentItem(currentPage++, true)
                }
            }
        }, delayMS, periodMS)
    }

    private fun openMapScreen() {
        // Navigation happens only when isRideActive returns exactly false; any other result shows
        // the ride-in-progress message instead.
        if (mViewModel.isRideActive() == false) {
            mViewModel.setNavigateTo(
                NavigationModel(
                    id = R.id.action_homeFragment_to_mapHomeFragment
                )
            )
        } else {
            mViewModel.callMessageNotification(
                ApplicationClass.languageJson?.global?.ride_in_progress ?: "", DisplayNotification.STYLE.SUCCESS
            )
        }
    }

    /**
     * Resets all pickup, drop-off, route and multi-destination state so the map starts without
     * earlier pins.
     */
    private fun clearLocations() {
        mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
        mViewModel.originPinLocation = null
        mViewModel.dropOffPinLocation = null
        mViewModel.multipleDropoffLocations = null
        mViewModel.clearLiveDataValue(mViewModel.dropOffPinLayout)
        mViewModel.clearLiveDataValue(mViewModel.locations)
        mViewModel.clearLiveDataValue(mViewModel.finalLocations)
        mViewModel.clearLiveDataValue(mViewModel.multipleDestinations)
        mViewModel.clearLiveDataValue(mViewModel.originLocation)
        mViewModel.clearLiveDataValue(mViewModel.directionLiveData)
    }

    private fun setUserdata() {
        mViewModel.profileLiveData.value?.let {
            ApplicationClass.languageJson?.home?.let { home ->
                with(mBinding) {
                    requireContext().loadImage(it.image, ivUserImage)
                    // The greeting comes from the language JSON, and nothing is set if either the
                    // profile or the home language block is null.
                    tvUsername.text = "${home.greetingMsg} ${it.firstName}"
                }
            }
        }
    }

    private fun addBannerImages() {
        mViewModel.bannersData.value?.let {
            // Keeping this reference lets the auto-scroll wrap at the current banner count.
            banners = it as ArrayList<ResponseBanners>
            mImagesAdapter.setData(banners)
        }
    }

    override fun onDestroy() {
        // LiveData hands its last value to a new observer, so clearing userRideActive stops a
        // stale ride response from triggering navigation the next time it is observed.
        mViewModel.clearLiveDataValue(mViewModel.userRideActive)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Lives on the companion, so its value carries across HomeFragment instances; only the
         * active-ride observer here sets it to false.
         */
        var mUserInApp: Boolean = true
    }
}
