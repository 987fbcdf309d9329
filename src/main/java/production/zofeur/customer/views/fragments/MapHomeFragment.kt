/*
 * Draws the ride flow on a GoogleMap and drives the nested navigation graph shown over it. The map
 * shows pickup, stop and dropoff markers, a route polyline and the driver's marker. The overlay
 * views change with the nested destination. init fills the destination-id lists, sets up the
 * nested NavController and requests the map. observe then reacts to the activity-scoped
 * MainActivityViewModel: chosen locations, direction results, ride details, driver positions and
 * navigation events. Ride status strings from screen arguments or live payloads go through
 * handleNavigation, which uses the shared previousStatus to drop backward steps before moving to
 * the confirmed, tip or searching screen. mDestinationListMarker and driverMarker together set the
 * camera bounds.
 */
package production.zofeur.customer.views.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import com.selrerix.network_module.models.response.ResponseUpdatePlaceSDKDetail
import com.selrerix.network_module.models.response.direction_api.DirectionResponse
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import okhttp3.MultipartBody
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentMapHomeBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.CustomInfoWindowAdapter
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.models.pusher.PusherChannelEventPayload
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys
import production.zofeur.customer.views.utils.Enums.Fragments
import production.zofeur.customer.views.utils.Enums.MarkerTags
import production.zofeur.customer.views.utils.Enums.NavigateBackFrom
import production.zofeur.customer.views.utils.Enums.NavigationType
import production.zofeur.customer.views.utils.Enums.PaymentStatusCodes.PAYMENT_STATUS_FAILED
import production.zofeur.customer.views.utils.Enums.RideNavigationType
import production.zofeur.customer.views.utils.Enums.RideStatusCodes
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_ACCEPTED
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_ARRIVED
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_CANCELLED_RIDE
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_COMPLETE_RIDE
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_END_RIDE
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_NOT_FOUND
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_ON_WAY
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.DRIVER_START_RIDE
import production.zofeur.customer.views.utils.Enums.RideStatusCodes.PERSONAL_DRIVER_ASSIGNED
import production.zofeur.customer.views.utils.Enums.YesNo
import production.zofeur.customer.views.utils.Enums.rideNotificationStatus
import production.zofeur.customer.views.utils.LocationUtils
import production.zofeur.customer.views.utils.bitmapDescriptorFromVector
import production.zofeur.customer.views.utils.checkPermission
import production.zofeur.customer.views.utils.clearNotificationsById
import production.zofeur.customer.views.utils.convertFileToMultiPart
import production.zofeur.customer.views.utils.createJSONFile
import production.zofeur.customer.views.utils.getDayTime
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hide
import production.zofeur.customer.views.utils.isInternetAvailable
import production.zofeur.customer.views.utils.isLocationEnabled
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import java.util.concurrent.TimeUnit

/**
 * Implements View.OnClickListener so that setListeners can pass this fragment to every tappable
 * view, and onClick dispatches on the view id.
 */
class MapHomeFragment : BaseFragment(),
    View.OnClickListener {

    /**
     * Holds the child SupportMapFragment. The GoogleMap itself arrives asynchronously, and every
     * map call below goes through mGoogleMap?. so calls made before it is assigned do nothing.
     */
    private var mMap: SupportMapFragment? = null
    var mGoogleMap: GoogleMap? = null
    /**
     * Assigned in the destination-changed listener and read by most methods, so those methods may
     * only run after the first destination callback; earlier reads throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mNavDestination: NavDestination
    lateinit var mNavController: NavController
    /**
     * The four id lists are membership tables that decide which overlay views each nested
     * destination shows or hides.
     */
    private lateinit var mListHideLocationLayout: ArrayList<Int>
    private lateinit var mListHideBackButton: ArrayList<Int>
    private lateinit var mLiftUpLayout: ArrayList<Int>
    private lateinit var mListPinMarker: ArrayList<Int>
    lateinit var mViewModel: MainActivityViewModel
    var startGettingLocation = false
    private lateinit var locationUtils: LocationUtils
    /**
     * Total route time in seconds from the last direction result; while it is null,
     * getDurationInHourAndMin returns an empty string.
     */
    private var durations: Long? = null

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and survives recreation
         * of the fragment. checkCurrentStatus treats a value that matches no progress code as
         * index 0.
         */
        var previousStatus = " "
    }

    private var temp: ResponsePlaceSDKDetail? = null
    /**
     * Ordered chosen locations: index 0 is the origin, the last index is the destination and
     * anything between is a waypoint.
     */
    private var locationList: ArrayList<ResponsePlaceSDKDetail> = ArrayList()
    lateinit var mBinding: FragmentMapHomeBinding
    /**
     * The most recently drawn route; mGoogleMap.clear() removes it from the map together with
     * every marker.
     */
    var mPolyline: Polyline? = null
    /**
     * Markers in the order they were added; entries can be null when the map was not ready.
     * setMarkersBound reads every entry and updateLastMarkerSnippet reads only the last, so the
     * list is cleared whenever the map is cleared.
     */
    private var mDestinationListMarker = ArrayList<Marker?>()
    /**
     * Removed before every redraw so that the map keeps a single driver marker.
     */
    var driverMarker: Marker? = null
    /**
     * Makes a live driver update fit the camera only for the first position after init or after a
     * driver cancellation.
     */
    var isNewDriver = true
    /**
     * Cleared when an animateCamera animation finishes or is cancelled.
     */
    var mFirstTime = true
    var hitRideDetailApi = true


    /**
     * Order matters: the id lists are filled before initNavController because its listener reads
     * them. checkForPermissions and the argument handling use mViewModel, so getViewModel must
     * have run before init.
     */
    override fun init() {
        isNewDriver = true
        startGettingLocation = false
        locationUtils = LocationUtils(requireContext().applicationContext)
        SearchFragment.handleNavigation = false
        checkForPermissions()
        setListHideBackButton()
        setListLiftUpButton()
        setListHideLocations()
        setListPinMarker()
        initNavController()
        setUpMap()
        // A STATUS argument is routed like a live update but tagged SCREEN, which makes
        // handleNavigation set navigateBackType to MAIN_NAVIGATION. directionAPI is set first.
        arguments?.let {
            it[BundleFragmentKeys.STATUS.key]?.let { status ->
                mViewModel.directionAPI = true
                handleNavigation(
                    status.toString(),
                    RideNavigationType.SCREEN
                )

            }
        }
    }

    /**
     * Destinations where the fixed centre pin is shown so the user can pick a point by panning the
     * map.
     */
    private fun setListPinMarker() {
        mListPinMarker = arrayListOf(
            R.id.chooseDropoffLocationFragment,
            R.id.confirmDropoffLocationFragment,
            R.id.choosePickupLocationFragment
        )
    }

    /**
     * Destinations where the where-to-go layout is hidden.
     */
    private fun setListHideLocations() {
        mListHideLocationLayout = arrayListOf(
            R.id.lookingForChauffeurFragment,
            R.id.chaufferConfirmedFragment,
            R.id.addTipFragmentMap,
            R.id.cancelDialog,
            R.id.chooseDropoffLocationFragment,
            R.id.confirmDropoffLocationFragment,
            R.id.choosePickupLocationFragment
        )
    }

    /**
     * Destinations where the back button is hidden.
     */
    private fun setListHideBackButton() {
        mListHideBackButton = arrayListOf(
            R.id.addTipFragmentMap,
        )
    }

    /**
     * Destinations where mapContainer is visible.
     */
    private fun setListLiftUpButton() {
        mLiftUpLayout = arrayListOf(
            R.id.chaufferConfirmedFragment,
            R.id.lookingForChauffeurFragment
        )
    }

    private fun initNavController() {
        // Looks up the nested host by its id in the activity's view tree, so that host must
        // already be inflated in the activity when init runs.
        mNavController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_map)
        // mNavDestination is assigned first because all five visibility helpers read it on each
        // destination change.
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            mNavDestination = destination
            liftUpVisibilityLayout()
            toggleVisibilityBackButton()
            locationVisibilityLayout()
            dropOffVisibility()
            pinLocationMarker()
        }
    }

    /**
     * Applies the same pin visibility rule as pinLocationMarker without moving the camera;
     * setLiveDataValues uses it when redrawing.
     */
    internal fun showCurrentMarker() {
        if (mListPinMarker.contains(mNavDestination.id)) mBinding.currentLocationMarker.show()
        else mBinding.currentLocationMarker.gone()

    }

    /**
     * On pin destinations the camera also moves. Confirming a dropoff goes to the saved dropoff
     * pin. Choosing a pickup with neither a temp pin nor an origin goes to the user's location.
     * Choosing a pickup with an origin goes to that origin. With a temp pin but no origin the
     * camera stays put.
     */
    private fun pinLocationMarker() {
        if (mListPinMarker.contains(mNavDestination.id)) {
            mBinding.currentLocationMarker.show()
            if (mNavDestination.id == R.id.confirmDropoffLocationFragment && mViewModel.dropOffPinLocation != null) animateCamera(
                mViewModel.dropOffPinLocation?.placesLatLng
            )
            else if (mNavDestination.id == R.id.choosePickupLocationFragment && mViewModel.tempPinLocation.value == null && mViewModel.originPinLocation == null
            ) setUserLocation()
            else if (mNavDestination.id == R.id.choosePickupLocationFragment && mViewModel.originPinLocation != null) animateCamera(
                mViewModel.originPinLocation?.placesLatLng
            )
        } else {
            mBinding.currentLocationMarker.gone()
        }
    }

    /**
     * The drop-off button appears only on the confirmed-chauffeur screen when the ride has no end
     * address. That branch returns early, so it keeps the info window adapter already set on the
     * map.
     */
    internal fun dropOffVisibility() {
        val layoutDropOff = mBinding.layoutDropOff
        if (mNavDestination.id == R.id.chaufferConfirmedFragment) {
            val rideEndAddress =
                mViewModel.rideDetails.value?.rideEndAddress
            if (rideEndAddress == null || rideEndAddress.isEmpty()) {
                layoutDropOff.show()
                return
            }
        }
        layoutDropOff.gone()
        // The adapter is rebuilt with the current destination id on each change, so info windows
        // render for the screen now shown.
        mGoogleMap?.setInfoWindowAdapter(
            CustomInfoWindowAdapter(
                requireContext(),
                mNavDestination.id
            )
        )

    }

    private fun liftUpVisibilityLayout() {
        if (mLiftUpLayout.contains(mNavDestination.id)) mBinding.mapContainer.show()
        else mBinding.mapContainer.gone()
    }

    private fun locationVisibilityLayout() {
        if (mListHideLocationLayout.contains(mNavDestination.id)) mBinding.layoutWhereToGo.gone()
        else mBinding.layoutWhereToGo.show()
    }


    private fun toggleVisibilityBackButton() {
        if (mListHideBackButton.contains(mNavDestination.id)) mBinding.backButton.gone()
        else mBinding.backButton.show()
    }

    private fun setUpMap() {
        // The cast is nullable, so if no map fragment is found under R.id.map, mMap stays null and
        // getMapAsync is skipped.
        mMap = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mMap?.getMapAsync(MapReadyCallback(this))
    }


    /**
     * Shows the pin and asks the view model to reverse-geocode the point; nothing is returned
     * here. When offline, only a toast is shown.
     */
    internal fun getPinLocationAndShowMarker(latLng: LatLng) {
        mBinding.currentLocationMarker.show()
        val ctx = requireContext()
        if (ctx.isInternetAvailable()) {
            mViewModel.getReverseGeocoding(
                Constants.GEO_CODING_API_KEY,
                latLng.latitude.toString(),
                latLng.longitude.toString()
            )
        } else {
            T(requireContext(), "Please Check your Internet Connectivity")
        }
    }


    /**
     * Moves to the device location only while no ride is in progress. A missing location value
     * falls back to 0.0 for each coordinate.
     */
    internal fun setUserLocation() {
        if (rideIsNotBooked())
            setCurrentLocationMarker(
                LatLng(
                    mViewModel.location.value?.latitude ?: 0.0,
                    mViewModel.location.value?.longitude ?: 0.0
                )
            )
    }

    /**
     * True only when the direction result, the ride details, the final locations and activeRideId
     * are all null. Any one of them counts as a booked ride.
     */
    internal fun rideIsNotBooked(): Boolean {
        val value =
            (mViewModel.directionLiveData.value != null || mViewModel.rideDetails.value != null
                    || mViewModel.finalLocations.value != null || mViewModel.activeRideId != null)
        Log.e("rideIsNotBooked", (!value).toString())
        return !value
    }

    /**
     * Builds the ordered list start, then stops, then end from the ride details. The start entry
     * uses placeID "0", the end entry uses "00", and each stop uses its own id. A start or end is
     * left out when either of its coordinates is missing; a stop with a missing coordinate uses
     * 0.0. For example, a ride with two stops yields four entries.
     */
    internal fun setRideDataMultipleLatLng(responseRideDetail: ResponseRideDetail?) {
        var locationsList = ArrayList<ResponseUpdatePlaceSDKDetail>()
        responseRideDetail?.let { model ->
            model.rideStartLat?.let { rideLat ->
                val latLng = model.rideStartLong?.let {
                    LatLng(
                        rideLat.toDouble(),
                        it.toDouble()
                    )
                }
                latLng?.let {
                    ResponseUpdatePlaceSDKDetail(
                        placeID = "0",
                        placeAddress = model.rideStartAddress,
                        placesLatLng = it
                    ).let { locationsList.add(it) }
                }
            }
        }
        responseRideDetail?.let { model ->
            model.rideMultipleStops?.let { multipleStops ->
                multipleStops.forEach {
                    ResponseUpdatePlaceSDKDetail(
                        placeID = it.id?.toString(),
                        placeAddress = it.address,
                        placesLatLng = LatLng(
                            it.lat?.toDouble() ?: 0.0,
                            it.long?.toDouble() ?: 0.0
                        )
                    ).let { list -> locationsList.add(list) }

                }
            }
        }
        responseRideDetail?.let { model ->
            model.rideEndLat?.let { rideEndLat ->
                val latLng = model.rideEndLong?.let {
                    LatLng(
                        rideEndLat.toDouble(),
                        it.toDouble()
                    )
                }
                latLng?.let {
                    ResponseUpdatePlaceSDKDetail(
                        placeID = "00",
                        placeAddress = model.rideEndAddress,
                        placesLatLng = it
                    ).let { locationsList.add(it) }
                }
            }
        }
        // Hands the list to the view model and then asks the main navigation to open the
        // update-location screen.
        mViewModel.callUpdateLocations(locationsList)
        val navigationModel =
            NavigationModel(R.id.action_mapHomeFragment_to_updateLocationFragment)
        mViewModel.setNavigateTo(navigationModel)
    }

    /**
     * This method set the marker on user current location
     * @param currentLatLng this is the latLong of user address
     */
    private fun setCurrentLocationMarker(currentLatLng: LatLng) {
        // Without fine location permission nothing happens, not even the camera move. With it, the
        // my-location layer and its button are turned on and the zoom controls are turned off.
        if (requireContext().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mGoogleMap?.isMyLocationEnabled = true
            mGoogleMap?.uiSettings?.isZoomControlsEnabled = false
            mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
            animateCamera(currentLatLng)
        }
    }

    /**
     * This method animate the map camera
     * @param currentLatLng this is the latLong of user address
     */
    internal fun animateCamera(currentLatLng: LatLng?) {
        // Animates over 400 ms to Constants.ZOOM_LEVEL. The !! runs only when mGoogleMap is
        // non-null, so a null point throws only once the map exists. Both the finish and the
        // cancel callbacks clear mFirstTime.
        mGoogleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                currentLatLng!!,
                Constants.ZOOM_LEVEL.toFloat()
            ),
            400,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    mFirstTime = false
                }

                override fun onCancel() {
                    mFirstTime = false
                }
            }
        )
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_map_home

    override fun setListeners() {
        mBinding.tvDropOff.setOnClickListener(this)
        mBinding.backButton.setOnClickListener(this)
        mBinding.tvOrigin.setOnClickListener(this)
        mBinding.tvDestination.setOnClickListener(this)
        mBinding.favOrigin.setOnClickListener(this)
        mBinding.favDestination.setOnClickListener(this)
        mBinding.layoutOrigin.setOnClickListener(this)
        mBinding.layoutDestination.setOnClickListener(this)
    }

    /**
     * Replaces the default texts only when the language JSON and its mapHome section are loaded;
     * otherwise the layout's own texts stay.
     */
    override fun setLanguageData() {
        ApplicationClass.languageJson?.let {
            it.mapHome?.let { json ->
                mBinding.tvDropOff.text = json.addDropOff
                mBinding.tvSelrerixNotOperate.text = json.selrerixNotOperateHere
            }
        }

    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMapHomeBinding
    }

    /**
     * Scoped to the activity, so this fragment, the nested screens and the activity share one
     * MainActivityViewModel.
     */
    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    /**
     * Every observer uses the fragment as its lifecycle owner. Several observers are separate
     * classes that receive this fragment and call back into its internal methods.
     */
    override fun observe() {
        mViewModel.selrerixNotOperate.observe(this, NotOperateObserver(mViewModel, this))
        mViewModel.clearBookLiveData.observe(this, ClearMapObserver(mViewModel, this))
        mViewModel.animatePinMarker.observe(this, AnimateCameraObserver(mViewModel, this))
        // Refreshes the favourite icons once saved locations arrive.
        mViewModel.savedLocationsLiveData.observe(this) { savedLocationsLiveData ->
            savedLocationsLiveData?.let {
                setFavoriteColor()
            }
        }

        mViewModel.rideDetails.observe(this, RideDetailObserver(mViewModel, this))

        // When the post flag is set, the route is uploaded first and the flag is cleared, so one
        // flag gives one upload. The ride id falls back to "0" when there are no ride details. The
        // route is drawn after that.
        mViewModel.directionLiveData.observe(this) { directionListObserves ->
            directionListObserves?.let {
                if (mViewModel.postDirectionDataToServer.value != null) {
                    val rideID = mViewModel.rideDetails.value?.id?.toString() ?: "0"
                    postDirectionData(rideID)
                    mViewModel.clearLiveDataValue(mViewModel.postDirectionDataToServer)
                }
                setDirectionData(it)
            }
        }

        // A new location selection wipes the map and the marker list and hides the centre pin
        // before setLocationData draws again.
        mViewModel.finalLocations.observe(this) { finalListObserve ->
            finalListObserve?.let {
                mGoogleMap?.clear()
                mDestinationListMarker.clear()
                mBinding.currentLocationMarker.gone()
                mViewModel.directionAPI = true
                setLocationData(it)
            }
        }

        mViewModel.cancelRide.observe(this, ClearRideDataObserver(mViewModel, this))


        // Content comes through getContentIfNotHandled and is skipped when that returns null.
        mViewModel.navigateToMapNavHost.observe(this, {
            it.getContentIfNotHandled()?.let { navigationModel ->
                when (navigationModel.navigationType) {
                    NavigationType.ID -> {
                        // Navigates by id with no check, so the id must be reachable from the
                        // current graph.
                        mNavController.navigate(
                            navigationModel.id,
                            navigationModel.bundle,
                            navigationModel.navOptions,
                            navigationModel.fragNavigatorExtras
                        )
                    }
                    NavigationType.ACTION -> {
                        // Navigates only if the current destination defines the action.
                        // NavController.navigate throws IllegalArgumentException for an action it
                        // cannot resolve.
                        if (mNavController.currentDestination?.getAction(navigationModel.id) != null) mNavController.navigate(
                            navigationModel.id,
                            navigationModel.bundle,
                            navigationModel.navOptions,
                            navigationModel.fragNavigatorExtras
                        )
                    }
                    else -> {
                    }
                }
            }
        })

        mViewModel.navigateBackMapNavHost.observe(this, {
            it.getContentIfNotHandled()?.let {
                // Pops the nested graph, not the main one.
                mNavController.navigateUp()
            }
        })

        // Uses the position only when both lat and lng are non-empty strings. It replaces the
        // driver marker and refits the camera on every update, unlike the payload path, which
        // refits only for a new driver.
        mViewModel.notificationDriverLocation.observe(this, {
            it?.let { model ->
                model.lat?.let { latValue ->
                    if (latValue.isNotEmpty()) {
                        model.lng?.let { longValue ->
                            if (longValue.isNotEmpty()) {
                                val latLng = LatLng(latValue.toDouble(), longValue.toDouble())
                                driverMarker?.remove()
                                driverMarker = setMarker(latLng, R.drawable.ic_driver_icon)
                                setMarkersBound()

                            }
                        }
                    }
                }
            }
        })

        mViewModel.notificationModel.observe(
            this,
            FcmModelObserver(mViewModel, this)
        )

        // Moves the driver marker first, then routes the payload status as a PUSHER update.
        mViewModel.pusherChannelEventPayload.observe(this, {
            it?.let { model ->
                updateDriverMarker(model)
                handleNavigation(model.status, RideNavigationType.PUSHER)
            }
        })

    }

    /**
     * Draws the driver from the stored ride details using the same non-empty checks as the
     * notification path, then refits the bounds.
     */
    internal fun setDriverLocationFromRideDetail() {
        mViewModel.rideDetails.value?.driver?.driverLocation?.let { driverLocation ->
            driverLocation.lat?.let { latValue ->
                if (latValue.isNotEmpty()) {
                    driverLocation.long?.let { longValue ->
                        if (longValue.isNotEmpty()) {
                            val latLng =
                                LatLng(latValue.toDouble(), driverLocation.long?.toDouble()!!)
                            driverMarker?.remove()
                            driverMarker = setMarker(latLng, R.drawable.ic_driver_icon)
                            setMarkersBound()
                        }
                    }
                }
            }
        }
    }

    /**
     * Serialises the whole DirectionResponse to JSON with Gson, writes it to a file and wraps it
     * as a multipart part named "polyline_data[0]". The upload is requested only if the conversion
     * returns a part.
     */
    private fun postDirectionData(rideID: String) {
        val list: ArrayList<MultipartBody.Part> = arrayListOf()
        mViewModel.directionLiveData.value?.let { model ->
            requireContext().let { process ->
                val file = createJSONFile(process, Gson().toJson(model))
                convertFileToMultiPart(
                    file, "image/*", "polyline_data[0]"
                )?.let {
                    list.add(it)
                    mViewModel.postDirectionApiResponse(rideID, list)
                }
            }
        }
    }

    /**
     * Compares each saved fullAddress with the origin and destination texts shown; a match
     * switches that side's heart to the filled icon.
     */
    private fun setFavoriteColor() {
        mViewModel.savedLocationsLiveData.value?.customerLocations?.let { savedList ->
            if (mBinding.tvOrigin.text.isNotEmpty())
                savedList.forEach {
                    if (it.fullAddress == mBinding.tvOrigin.text) {
                        mBinding.favOrigin.setImageResource(R.drawable.ic_filled_fav_icon)
                    }
                }
            if (mBinding.tvDestination.text.isNotEmpty())
                savedList.forEach {
                    if (it.fullAddress == mBinding.tvDestination.text) {
                        mBinding.favDestination.setImageResource(R.drawable.ic_filled_fav_icon)
                    }
                }
        }
    }

    /**
     * The old marker is removed first. For the assigned, on-way and accepted statuses, a duration
     * in the payload refreshes the arrival time on the last destination marker. The camera refits
     * only while isNewDriver is true.
     */
    private fun updateDriverMarker(pusherChannelEventPayload: PusherChannelEventPayload?) {
        pusherChannelEventPayload?.let { payload ->
            driverMarker?.remove()

            if ((payload.status == RideStatusCodes.PERSONAL_DRIVER_ASSIGNED.code ||
                        payload.status == RideStatusCodes.DRIVER_ON_WAY.code ||
                        payload.status == RideStatusCodes.DRIVER_ACCEPTED.code)
            )
                payload.duration?.let { duration ->
                    updateLastMarkerSnippet(duration.toInt())
                }

            driverMarker =
                setMarker(
                    LatLng(payload.lat, payload.long),
                    R.drawable.ic_driver_icon
                )
            if (isNewDriver) {
                setMarkersBound()
                isNewDriver = false
            }
        }
    }

    /**
     * Needs at least two markers in the list. The last one gets an arrival time built by
     * setCurrentTime, and its info window is shown.
     */
    private fun updateLastMarkerSnippet(
        duration: Int
    ) {
        if (!mDestinationListMarker.isNullOrEmpty()
            && mDestinationListMarker.size > 1
        ) {
            mDestinationListMarker.last()?.let { lastMarker ->
                mDestinationListMarker.last()?.let { currentLastMarker ->
                    lastMarker.position = currentLastMarker.position
                }
                lastMarker.snippet = setCurrentTime(duration)
                lastMarker.showInfoWindow()
                mDestinationListMarker[mDestinationListMarker.lastIndex] = lastMarker
            }
        }
    }

    /**
     * A null status is ignored. A status that moves backwards in the progress order is dropped,
     * and previousStatus is updated before routing, so a repeated status routes again.
     */
    internal fun handleNavigation(status: String?, rideNavigationType: RideNavigationType) {
        status?.let {
            HomeFragment.mUserInApp = false
            if (checkCurrentStatus(previousStatus, it)) {
                previousStatus = it
                when (it) {
                    // Statuses where a driver is assigned or moving lead to the
                    // confirmed-chauffeur screen. The move is skipped if that screen or one of the
                    // sheets and dialogs listed is already showing. popUpTo with inclusive true
                    // also removes the searching screen from the back stack.
                    RideStatusCodes.DRIVER_ON_WAY.code,
                    RideStatusCodes.DRIVER_ARRIVED.code,
                    RideStatusCodes.DRIVER_START_RIDE.code,
                    RideStatusCodes.PERSONAL_DRIVER_ASSIGNED.code -> {
                        if (mNavDestination.id != R.id.chaufferConfirmedFragment &&
                            mNavDestination.id != R.id.cancelDialog &&
                            mNavDestination.id != R.id.addDocumentsBottomSheet &&
                            mNavDestination.id != R.id.carReceiverDetailBottomSheet &&
                            mNavDestination.id != R.id.viewReceiverImagesBottomSheet
                        ) {
                            // A SCREEN update always backs out through the main navigation. A
                            // PUSHER update backs out through the map graph only when it arrives
                            // while the searching screen is showing.
                            if (rideNavigationType == RideNavigationType.SCREEN)
                                mViewModel.navigateBackType = NavigateBackFrom.MAIN_NAVIGATION
                            else
                                mViewModel.navigateBackType = if (mNavDestination.id == R.id.lookingForChauffeurFragment) NavigateBackFrom.MAP_NAVIGATION else NavigateBackFrom.MAIN_NAVIGATION
                            val navOptions =
                                NavOptions.Builder().setPopUpTo(R.id.lookingForChauffeurFragment, true)
                                    .build()
                            val navigationModel =
                                NavigationModel(R.id.action_global_chaufferConfirmedFragment, navOptions = navOptions)
                            mViewModel.setNavigateToMapNavHost(navigationModel)
                        }
                    }
                    // Statuses that end the ride clear the active-ride flag, the notification with
                    // id 3 and the chat channel. They then open the tip screen, with the status
                    // and origin in the bundle, unless that screen is already showing.
                    PAYMENT_STATUS_FAILED.code,
                    RideStatusCodes.DRIVER_COMPLETE_RIDE.code,
                    RideStatusCodes.DRIVER_END_RIDE.code -> {
                        mViewModel.clearLiveDataValue(mViewModel.userRideActive)
                        clearNotificationsById(requireContext(), 3)
                        mViewModel.deleteTwilioChannel(requireContext())
                        if (mNavDestination.id != R.id.addTipFragmentMap) {
                            val bundle = bundleOf(
                                BundleFragmentKeys.STATUS.key to it,
                                BundleFragmentKeys.FROM.key to Fragments.MAP_HOME.key
                            )
                            val navigationModel =
                                NavigationModel(R.id.action_global_addTipFragmentMap, bundle)
                            mViewModel.setNavigateToMapNavHost(navigationModel)
                        }
                    }
                    // Cancel, pending, scheduled, not-found and accepted statuses lead back to the
                    // searching screen.
                    RideStatusCodes.DRIVER_CANCELLED_RIDE.code,
                    RideStatusCodes.PENDING.code,
                    RideStatusCodes.SCHEDULE_RIDE_START.code,
                    RideStatusCodes.DRIVER_NOT_FOUND.code,
                    RideStatusCodes.DRIVER_ACCEPTED.code -> {
                        // A driver cancellation resets the driver state: the next driver position
                        // fits the camera again, and the payload resources are released.
                        if (it == RideStatusCodes.DRIVER_CANCELLED_RIDE.code) {
                            isNewDriver = true
                            driverMarker?.remove()
                            mViewModel.clearPusherResources()
                        }

                        if (it == RideStatusCodes.DRIVER_CANCELLED_RIDE.code || it == RideStatusCodes.DRIVER_END_RIDE.code)
                            mViewModel.deleteTwilioChannel(requireContext())
                        // The screen change is skipped when the searching screen is already
                        // showing, or when the ride's notificationStatus says the customer
                        // cancelled it. popUpTo removes the confirmed screen inclusively.
                        if (mNavDestination.id != R.id.lookingForChauffeurFragment) {
                            if (mViewModel.rideDetails.value?.notificationStatus != rideNotificationStatus.CUSTOMER_CANCEL_RIDE.code) {
                                val navOptions =
                                    NavOptions.Builder().setPopUpTo(R.id.chaufferConfirmedFragment, true)
                                        .build()
                                if (rideNavigationType == RideNavigationType.SCREEN)
                                    mViewModel.navigateBackType = NavigateBackFrom.MAIN_NAVIGATION
                                else
                                    mViewModel.navigateBackType = if (mNavDestination.id == R.id.chaufferConfirmedFragment) NavigateBackFrom.MAP_NAVIGATION else NavigateBackFrom.MAIN_NAVIGATION

                                val bundle = bundleOf(
                                    BundleFragmentKeys.STATUS.key to it,
                                    BundleFragmentKeys.FROM.key to Fragments.MAP_HOME.key
                                )
                                val navigationModel = NavigationModel(
                                    R.id.action_global_lookingForChauffeurFragment,
                                    bundle,
                                    navOptions = navOptions
                                )
                                mViewModel.setNavigateToMapNavHost(navigationModel)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Cancel and not-found always pass. Any other status passes only if its index in the progress
     * list is at least the previous one, and a code missing from the list counts as 0. For
     * example, previous DRIVER_ARRIVED (index 3) and current DRIVER_ON_WAY (index 2) gives false.
     * Previous DRIVER_START_RIDE and current PENDING (0 against 4) also gives false.
     */
    private fun checkCurrentStatus(
        previousStatus: String?,
        currentStatus: String
    ): Boolean {
        val cancelRide = DRIVER_CANCELLED_RIDE.code
        val noDriverFound = DRIVER_NOT_FOUND.code
        val driverAssigned = PERSONAL_DRIVER_ASSIGNED.code
        val driverAccepted = DRIVER_ACCEPTED.code
        val driverOnWay = DRIVER_ON_WAY.code
        val driverArrived = DRIVER_ARRIVED.code
        val driverStartRide = DRIVER_START_RIDE.code
        val driverEndRide = DRIVER_END_RIDE.code
        val driverCompleteRide = DRIVER_COMPLETE_RIDE.code

        if (currentStatus == cancelRide || currentStatus == noDriverFound) return true

        var previousStatusIndex = 0
        var currentStatusIndex = 0
        val progressCheckList = arrayListOf(
            driverAccepted,
            driverAssigned,
            driverOnWay,
            driverArrived,
            driverStartRide,
            driverEndRide,
            driverCompleteRide
        )
        // forEachIndexed keeps the last matching index.
        progressCheckList.forEachIndexed { index, stringCode ->
            if (previousStatus == stringCode) previousStatusIndex = index
        }

        progressCheckList.forEachIndexed { index, stringCode ->
            if (currentStatus == stringCode) currentStatusIndex = index
        }

        return currentStatusIndex >= previousStatusIndex
    }

    /**
     * Clears the map and the marker list, draws the route and stores its total duration in the
     * view model. It then reads that duration back, so markers are drawn only when rideDuration
     * holds a value. Before booking, markers come from locationList; after booking, they come from
     * the ride details. The driver marker is drawn last.
     */
    private fun setDirectionData(it: DirectionResponse?) {
        it?.let {
            mGoogleMap?.clear()
            mDestinationListMarker.clear()
            getOverViewPolyline(it)
            durations = getRoutesDuration(it)
            mViewModel.setRideDuration(durations ?: 0L)
            if (mViewModel.rideDetails.value == null) {
                mViewModel.rideDuration.value?.let { duration ->
                    val durations = getDurationInHourAndMin(
                        duration
                    )
                    addDestinationMarkerAndBounds(durations)
                }
            } else {
                mViewModel.rideDuration.value?.let { duration ->
                    val durations = getDurationInHourAndMin(
                        duration
                    )
                    addMarkerAfterRideBooked(durations, mViewModel.rideDetails.value)
                }
            }
            setDriverLocationFromRideDetail()
        }
    }

    /**
     * The arrival time is now plus the route seconds plus the extra minutes. For example, a route
     * of 1200 s with duration 5 gives 20 + 5 = 25 minutes from now, formatted by getDayTime.
     */
    private fun setCurrentTime(duration: Int): String {
        val totalDuration = TimeUnit.SECONDS.toMillis(
            mViewModel.rideDuration.value ?: 0L
        ) + TimeUnit.MINUTES.toMillis(
            duration.toLong()
        ) + System.currentTimeMillis()

        val timeInString = getDayTime(totalDuration)
        return timeInString
    }

    /**
     * Splits seconds into hours and minutes, dropping leftover seconds. For example, 3725 gives
     * "01 Hour 02 Mins" and 540 gives "09 Mins". The check is on the field durations, not on the
     * argument.
     */
    @SuppressLint("DefaultLocale")
    private fun getDurationInHourAndMin(
        totalSecs: Long
    ): String {
        if (durations == null) return ""
        val hours = totalSecs / 3600
        val minutes = (totalSecs % 3600) / 60

        return if (hours > 0)
            String.format("%02d Hour %02d Mins", hours, minutes)
        else String.format("%02d Mins", minutes)

    }

    /**
     * Requests directions only when the meta config enables polyline drawing and both ends are
     * known. Traffic-aware timing follows the meta flag and defaults to false.
     */
    internal fun callDirectionAPIAfterBookedRide(
        originLatLng: LatLng?,
        destinationLatLng: LatLng?,
        waysPoints: ArrayList<LatLng>?
    ) {
        if (mViewModel.metaLiveData.value?.configs?.polylineDraw == YesNo.YES.key) {
            // here we want to check for direction Api
            if (originLatLng != null && destinationLatLng != null) {
                val isModuleOnline = mViewModel.metaLiveData.value?.android?.calcDirectionWithTraffic ?: false
                mViewModel.getLocationDirection(
                    originLatLng,
                    destinationLatLng,
                    waysPoints,
                    isModuleOnline
                )
            }
        }
    }

    /**
     * Adds markers in the order origin, destination, then stops. The origin is tagged ORIGIN with
     * its info window hidden. The destination is tagged DESTINATION and shows the duration as its
     * snippet when one is given. After the loop the camera fits every marker.
     */
    internal fun addMarkerAfterRideBooked(
        durations: String?,
        responseRideDetail: ResponseRideDetail?
    ) {
        responseRideDetail?.let { model ->
            val originLatLng = if (model.rideStartLat != null && model.rideStartLong != null) {
                LatLng(
                    model.rideStartLat!!.toDouble(),
                    model.rideStartLong!!.toDouble()
                )
            } else null

            val destinationLatLng = if (model.rideEndLat != null && model.rideEndLong != null) {
                LatLng(
                    model.rideEndLat!!.toDouble(),
                    model.rideEndLong!!.toDouble()
                )
            } else null


            originLatLng?.let {
                val marker = setMarker(
                    originLatLng,
                    R.drawable.ic_origin_icon
                )
                marker?.hideInfoWindow()
                marker?.tag = MarkerTags.ORIGIN.key
                mDestinationListMarker.add(marker)
            }
            destinationLatLng?.let {
                val destinationMarker = setMarker(it, R.drawable.ic_destination_marker)
                if (durations.isNullOrEmpty())
                    destinationMarker?.hideInfoWindow()
                else {
                    destinationMarker?.snippet = durations
                    destinationMarker?.showInfoWindow()
                }
                destinationMarker?.tag = MarkerTags.DESTINATION.key
                mDestinationListMarker.add(destinationMarker)
            }

            // Stops are appended after the destination, so the last element of
            // mDestinationListMarker is the final stop when there are stops.
            model.rideMultipleStops?.let {
                it.forEach { stop ->
                    val latLng = if (stop.lat != null && stop.long != null) {
                        LatLng(
                            stop.lat!!.toDouble(),
                            stop.long!!.toDouble()
                        )
                    } else null
                    latLng?.let {
                        mDestinationListMarker.add(
                            setMarker(
                                latLng,
                                R.drawable.ic_destination_marker
                            )
                        )
                    }
                }
            }
            setMarkersBound()

        }
    }

    /**
     * Fits the camera to every non-null marker and the driver, with padding equal to a quarter of
     * the map frame's height; an 800 px frame gives 200 px. build() throws IllegalStateException
     * when no point was included, and the catch only logs it.
     */
    internal fun setMarkersBound() {
        try {
            val builder = LatLngBounds.Builder()
            for (marker in mDestinationListMarker) {
                marker?.let {
                    builder.include(it.position)
                }
            }
            driverMarker?.let {
                builder.include(it.position)
            }
            val bounds = builder.build()
            mGoogleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    (mBinding.frameLayoutMap.height * 0.25).toInt()
                )
            )
        } catch (e: Exception) {
            Log.e("mapBounds", e.toString())
        }
    }

    /**
     * Converts dp to pixels using densityDpi / 160. For example, 10 dp at 480 dpi gives 30 px.
     */
    private fun dpToPixel(dp: Float): Float {
        val density = resources.displayMetrics
        return dp * (density.densityDpi / 160f)
    }


    /**
     * Returns null when the map is not ready yet. Markers are draggable and use the vector
     * drawable as their icon.
     */
    internal fun setMarker(latLng: LatLng, markerIcon: Int): Marker? {
        return mGoogleMap?.addMarker(
            MarkerOptions().position(latLng)
                .icon(requireContext().bitmapDescriptorFromVector(markerIcon))
                .draggable(true)
        )
    }

    /**
     * The argument is only null-checked; the loop reads locationList, which setLocationData has
     * just set to the same list. Index 0 fills the origin text, the last index fills the
     * destination text, and the middle entries become waypoints. Four entries give an origin, two
     * waypoints and a destination.
     */
    private fun callDirectionApiFromSearchLocation(finalList: ArrayList<ResponsePlaceSDKDetail>?) {
        finalList?.let { _ ->
            var originLatLng: LatLng? = null
            var destinationLatLng: LatLng? = null
            val waysPoints: ArrayList<LatLng> = arrayListOf()

            locationList.forEachIndexed { index, it ->
                if (index == 0) {
                    mBinding.tvOrigin.text = it.placeAddress
                    originLatLng = it.placesLatLng
                } else if (index == (locationList.lastIndex)) {
                    mBinding.tvDestination.text = it.placeAddress
                    destinationLatLng = it.placesLatLng
                    mBinding.favDestination.show()
                } else {
                    it.placesLatLng?.let { latLng -> waysPoints.add(latLng) }
                }
            }
            // The request goes out only when polyline drawing is enabled and both the origin and
            // the destination have coordinates.
            if (mViewModel.metaLiveData.value?.configs?.polylineDraw == YesNo.YES.key) {
                // here we want to check for direction Api
                if (originLatLng != null && destinationLatLng != null) {
                    val isModuleOnline =
                        mViewModel.metaLiveData.value?.android?.calcDirectionWithTraffic ?: false
                    mViewModel.getLocationDirection(
                        originLatLng!!,
                        destinationLatLng!!,
                        waysPoints,
                        isModuleOnline
                    )
                }
            }
        }

    }

    /**
     * An empty list hides the location panel. One entry shows only the origin. Two or more draw
     * the markers without a duration and then request directions, whose result redraws the map
     * through setDirectionData.
     */
    private fun setLocationData(finalList: ArrayList<ResponsePlaceSDKDetail>) {
        if (finalList.isEmpty()) {
            locationsAdded(false)
        } else {
            locationList = finalList
            locationsAdded(true)
            if (finalList.size == 1) {
                setOnlyOriginData()
            } else {
                addDestinationMarkerAndBounds(null)
                callDirectionApiFromSearchLocation(finalList)
            }
        }
    }

    /**
     * Rebuilds the map from the values already in the view model. Final locations are redrawn
     * without a new direction request. On the confirmed screen, if there is no direction result
     * yet, only the ride origin marker is added. setDirectionData clears the map again, so when a
     * direction result exists, its own markers replace the ones drawn above it. The favourites and
     * the last driver payload are applied after that.
     */
    override fun setLiveDataValues() {
        mGoogleMap?.clear()
        showCurrentMarker()
        mViewModel.finalLocations.value?.let { ArrayList ->
            if (ArrayList.isEmpty()) {
                locationsAdded(false)
            } else {
                locationList = ArrayList
                locationsAdded(true)
                if (ArrayList.size == 1) {
                    setOnlyOriginData()
                } else {
                    addDestinationMarkerAndBounds(null)
                }
            }
        }

        mViewModel.rideDetails.value?.let {
            if (mViewModel.directionLiveData.value == null) {
                if (mNavDestination.id == R.id.chaufferConfirmedFragment) {
                    val originLatLng = if (it.rideStartLat != null && it.rideStartLong != null) {
                        LatLng(
                            it.rideStartLat!!.toDouble(),
                            it.rideStartLong!!.toDouble()
                        )
                    } else null

                    originLatLng?.let {
                        setMarker(
                            originLatLng,
                            R.drawable.ic_origin_icon
                        )
                    }
                }
            }
        }

        mViewModel.directionLiveData.value?.let { directionLiveData ->
            setDirectionData(directionLiveData)
        }
        setFavoriteColor()

        mViewModel.pusherChannelEventPayload.value?.let {

            updateDriverMarker(it)
        }

    }

    /**
     * Shows the origin with an empty destination and the localised drop-off hint, hides the
     * destination heart, drops an origin marker and zooms to it.
     */
    private fun setOnlyOriginData() {
        mBinding.tvOrigin.text = locationList[0].placeAddress
        mBinding.tvDestination.text = ""
        mBinding.tvDestination.hint =
            ApplicationClass.languageJson?.search?.enterDropoff
        mBinding.favDestination.hide()
        locationList[0].placesLatLng?.let { latLng ->
            setMarker(latLng, R.drawable.ic_origin_icon)?.let {
                it.hideInfoWindow()
            }
            mGoogleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    Constants.ZOOM_LEVEL.toFloat()
                )
            )
        }
    }


    private fun locationsAdded(locationsAdded: Boolean) {
        if (locationsAdded) mBinding.layoutLocations.show() else mBinding.layoutLocations.hide()
    }

    /**
     * Decodes the first route's encoded overview polyline into points and draws it as a black, 8
     * px, geodesic line; the response needs at least one route.
     */
    private fun getOverViewPolyline(direction: DirectionResponse) {
        val polyPoints = PolyUtil.decode(direction.routes[0].overview_polyline.points)
        val dot: PatternItem = Dot()
        val dash: PatternItem = Dash(20F)
        val gap: PatternItem = Gap(20F)
        val pattern = listOf(gap, dash)
        val polyLineOptions = PolylineOptions()
        polyLineOptions.addAll(polyPoints)
        polyLineOptions.width(8f)
        polyLineOptions.color(Color.BLACK)
        polyLineOptions.geodesic(true)
        mPolyline = mGoogleMap?.addPolyline(polyLineOptions)
    }


    /**
     * Adds up the leg durations of the first route, in seconds. With traffic timing on, each leg
     * uses duration_in_traffic and falls back to the plain duration when that is missing. For
     * example, legs of 600 s (720 s in traffic) and 300 s (no traffic value) give 720 + 300 =
     * 1020.
     */
    private fun getRoutesDuration(direction: DirectionResponse): Long {
        var duration: Long = 0
        val isDirectionWithTraffic =
            mViewModel.metaLiveData.value?.android?.calcDirectionWithTraffic == true
        if (isDirectionWithTraffic) {
            direction.routes[0].legs.forEach {
                Log.e("durationInTraffic", it.duration_in_traffic?.value.toString())
                duration += it.duration_in_traffic?.value ?: it.duration.value
            }
        } else {
            direction.routes[0].legs.forEach {
                Log.e("duration", it.duration.value.toString())
                duration += it.duration.value
            }
        }
        return duration

    }

    /**
     * The origin gets the origin icon and tag. Each later point gets the destination icon. The
     * last point also sets the destination text, shows the heart, stores any duration as its
     * snippet with the info window hidden, and is tagged DESTINATION.
     */
    private fun addDestinationMarkerAndBounds(durations: String?) {
        try {
            val builder = LatLngBounds.Builder()
            for (i in locationList.indices) {
                var marker: Marker? = null
                if (i == 0) {
                    mBinding.tvOrigin.text = locationList[i].placeAddress
                    locationList[i].placesLatLng?.let {
                        marker = setMarker(it, R.drawable.ic_origin_icon)
                        marker?.hideInfoWindow()
                        marker?.tag = MarkerTags.ORIGIN.key
                    }
                } else {

                    locationList[i].placesLatLng?.let {

                        marker = setMarker(it, R.drawable.ic_destination_marker)
                        if (i == (locationList.lastIndex)) {
                            mBinding.favDestination.show()
                            mBinding.tvDestination.text = locationList[i].placeAddress
                            if (durations.isNullOrEmpty()) {
                                marker?.hideInfoWindow()
                            } else {
                                marker?.snippet = durations
                                marker?.hideInfoWindow()
                            }
                            marker?.tag = MarkerTags.DESTINATION.key
                        }

                    }
                }
                // The marker is added even when it is null, which keeps the list aligned with
                // locationList. A null placesLatLng makes the !! on the next line throw; the catch
                // logs it and the loop stops there.
                mDestinationListMarker.add(marker)
                builder.include(locationList[i].placesLatLng!!)
                // The camera is fitted to the points collected so far on every pass
                val bounds = builder.build()
                mGoogleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        (mBinding.frameLayoutMap.height * 0.25).toInt()
                    )
                )
            }
        } catch (e: Exception) {
            Log.e("mapBounds", e.toString())
        }
    }

    /**
     * The heart taps read locationList at its first and last index, so they need a non-empty list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWhereTo, R.id.layout_origin, R.id.tv_origin, R.id.layout_destination, R.id.tv_destination -> navigateToSearchScreen()
            R.id.fav_origin -> navigateToSavePlaceScreen(locationList[0])
            R.id.fav_destination -> navigateToSavePlaceScreen(locationList[(locationList.lastIndex)])
            R.id.tvDropOff -> {
                if (mNavDestination.id == R.id.chaufferConfirmedFragment) {
                    mViewModel.rideDetails.value?.let { responseRideDetail ->
                        setRideDataMultipleLatLng(responseRideDetail)
                    }
                }
            }
            R.id.backButton -> {
                // On the service information, confirm dropoff, choose pickup and choose service
                // type screens, back pops the nested map graph. Everywhere else it signals a back
                // step on the main navigation.
                if ((mNavDestination.id != R.id.bookingServiceInformationFragment) &&
                    (mNavDestination.id != R.id.confirmDropoffLocationFragment) &&
                    (mNavDestination.id != R.id.choosePickupLocationFragment) &&
                    (mNavDestination.id != R.id.fragmentChooseServiceType)
                ) mViewModel.setNavigateBack()
                else mViewModel.setNavigateBackMapNavHost()
            }
            R.id.tvLocation -> navigateToSearchScreen()
        }
    }

    /**
     * Blocked while the searching screen is showing. The chosen place travels in the bundle under
     * the MODEL key.
     */
    private fun navigateToSavePlaceScreen(responsePlaceSDKDetail: ResponsePlaceSDKDetail) {
        if (mNavDestination.id != R.id.lookingForChauffeurFragment) {
            val bundle = bundleOf(BundleFragmentKeys.MODEL.key to responsePlaceSDKDetail)
            val navigationModel =
                NavigationModel(
                    R.id.action_mapHomeFragment_to_savedPlaceFragment,
                    bundle
                )
            mViewModel.setNavigateTo(navigationModel)
        }
    }

    /**
     * Blocked while the searching screen is showing, so the route cannot change during the driver
     * search.
     */
    private fun navigateToSearchScreen() {
        if (mNavDestination.id != R.id.lookingForChauffeurFragment) {
            val navigationModel = NavigationModel(R.id.action_mapHomeFragment_to_searchFragment)
            mViewModel.setNavigateTo(navigationModel)
        }
    }


    /**
     * Asks the view model for the permission prompt first. Only when fine location is already
     * granted does it check whether location services are on, and asks for that dialog if they are
     * off.
     */
    private fun checkForPermissions() {
        requireContext().let {
            if (!it.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION))
                mViewModel.callLocationPermission(true)
            else requireContext().let {
                if (!it.isLocationEnabled()) mViewModel.callLocationDialog(true)
            }
        }

    }

    /**
     * Clears the stored notification before stopping, so a restart does not hand the same value
     * back to FcmModelObserver.
     */
    override fun onStop() {
        mViewModel.clearLiveDataValue(mViewModel.notificationModel)
        super.onStop()
    }

    /**
     * Clears the promo, created-ride and direction results. Clearing directionLiveData also
     * removes one of the four values that rideIsNotBooked checks.
     */
    internal fun clearCreateRideData() {
        mViewModel.clearLiveDataValue(mViewModel.validatePromoCodeLiveData)
        mViewModel.clearLiveDataValue(mViewModel.createRideLiveData)
        mViewModel.clearLiveDataValue(mViewModel.directionLiveData)
    }

    override fun onDestroy() {
        // Clearing activeRideId removes one of the values that rideIsNotBooked treats as a booked
        // ride.
        mViewModel.activeRideId = null
        super.onDestroy()
    }
}
