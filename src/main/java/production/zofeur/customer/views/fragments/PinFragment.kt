/*
 * Lets the user pick a pickup or drop-off point by panning a map and reading the address under its
 * centre, then hands that place back through the activity-scoped MainActivityViewModel. On first
 * display the camera sits at a fixed start position. Once the view model reports a location, the
 * camera animates there, and only when that animation finishes or is cancelled does mFirstTime
 * turn false, which switches on reverse geocoding whenever the camera comes to rest. Geocode
 * results arrive in tempPinLocation. observe() either stores a result in temp and enables saving,
 * or shows the not-operating notice and disables the button. Save copies temp into
 * savedPinLocation and navigates back.
 */
package production.zofeur.customer.views.fragments

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.RecentLocationX
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentPinBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemRecentPlaces
import production.zofeur.customer.views.adapters.ListAdapterLocationSearchListing
import production.zofeur.customer.views.adapters.ListAdapterRecentPlaces
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.LocationUtils
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.checkPermission
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hideKeyboard
import production.zofeur.customer.views.utils.isInternetAvailable
import production.zofeur.customer.views.utils.isLocationEnabled
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class PinFragment : BaseFragment() {
    private lateinit var locationUtils: LocationUtils
    internal lateinit var mBinding: FragmentPinBinding
    internal var mGoogleMap: GoogleMap? = null
    private var mMap: SupportMapFragment? = null
    private lateinit var recentAdapter: ListAdapterRecentPlaces
    /**
     * Most recent geocoded place whose locality passed the bookableCities check; it stays null
     * until one does, and while it is null the save button does nothing.
     */
    internal var temp: ResponsePlaceSDKDetail? = null
    private var recyclerView: RecyclerView? = null
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_pin
    }


    /**
     * Uses mBinding and mViewModel, both lateinit, so getViewBinding and getViewModel must already
     * have run. The map is set up before the permission check, so the map callback is requested
     * either way.
     */
    override fun init() {
        hideKeyboard(mBinding.layout, requireContext())
        locationUtils = LocationUtils(requireContext().applicationContext)
        setUpMap()
        checkForPermissions()
        recyclerView()
    }

    private fun setUpMap() {
        // The nullable cast means a missing map fragment simply skips getMapAsync instead of
        // throwing.
        mMap = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mMap?.getMapAsync(OnMapReadyCallback { googleMap ->
            mGoogleMap = googleMap
            // The observer checks mFirstTime again, so location updates that arrive after the
            // first camera animation do not pull the camera back to the user.
            if (mFirstTime) {
                // Initial camera position until the user's location is known
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.8784409, 67.0638253), 17.0f))
                mViewModel.location.observe(this,{
                    if(it!=null && mFirstTime){
                        setUserLocation()
                    }
                })
            }
            // Reverse-geocode the map centre whenever the camera stops moving
            mGoogleMap?.setOnCameraIdleListener(GoogleMap.OnCameraIdleListener {
                // Idle events during the first-time setup are ignored. As a result, no geocode
                // request is sent for the fixed start position or for a pause in the opening
                // animation.
                if (!mFirstTime) {
                    val markerImage: ImageView = requireView().findViewById(R.id.currentLocationMarker)
                    markerImage.show()
                    // The camera target is the centre of the map view, so the address looked up is
                    // whatever lies under the centre.
                    val midLatLng: LatLng = googleMap.cameraPosition.target
                    if (isInternetAvailable(requireContext())) {
                        mViewModel.getReverseGeocoding(
                            Constants.GEO_CODING_API_KEY,
                            midLatLng.latitude.toString(),
                            midLatLng.longitude.toString()
                        )
                    } else T(requireContext(), "Please Check your Internet Connectivity")
                }
            })
        })
    }


    internal lateinit var mViewModel: MainActivityViewModel

    override fun setListeners() {
        mBinding.layoutChooseLocation.btnSave.setOnClickListener(this)
        mBinding.layoutChooseLocation.layoutHome.setOnClickListener(this)
        mBinding.backButton.setOnClickListener(this)
    }

    override fun setLiveDataValues()= Unit

    /**
     * searchPositions selects the wording: any value other than -1 gives the drop-off texts, while
     * -1 gives the pickup texts. For example, -1 labels the button with confirmPickUp.
     */
    override fun setLanguageData() {
        ApplicationClass.languageJson?.mapHome?.let { data ->
            mBinding.layoutChooseLocation.locationName.text = data.takeMeHome
            mBinding.tvSelrerixNotOperate.text = data.selrerixNotOperateHere

        }
        if (ListAdapterLocationSearchListing.searchPositions != -1) {
            ApplicationClass.languageJson?.mapHome?.let { data ->
                mBinding.layoutChooseLocation.apply {
                    tvWhereTo.text = data.whereToGo
                    tvLocation.hint = data.enterYourDestination
                    btnSave.text = data.confirmDropOff
                }
            }
        } else {
            ApplicationClass.languageJson?.mapHome?.let { data ->
                mBinding.layoutChooseLocation.apply {
                    tvWhereTo.text = data.confirmPickupLocation
                    tvLocation.hint = data.enterPickup
                    btnSave.text = data.confirmPickUp
                }
            }
        }
    }

    /**
     * Pressing save before any bookable place has been geocoded leaves temp null, so nothing is
     * saved and the screen stays open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> {
                mViewModel.setNavigateBack()
            }
            R.id.btnSave -> {
                temp?.apply {
                    mViewModel.savedPinLocation = this
                    mViewModel.setNavigateBack()

                }

            }

        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentPinBinding
    }

    override fun getViewModel() {
        // Scoped to the activity, so savedPinLocation and tempPinLocation are the same instances
        // the other screens read and write.
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

    }

    override fun observe() {
        // A null bookableCities counts as not bookable. Example: if the locality is missing from
        // the list, the notice is shown and the button is disabled, and temp keeps its previous
        // value.
        mViewModel.tempPinLocation.observe(this, { location ->
            location?.apply {
                if (Constants.bookableCities != null && Constants.bookableCities!!.contains(mViewModel.tempPinLocation.value?.locality)) {
                    mBinding.tvSelrerixNotOperate.gone()
                    temp = this
                    this.placeAddress?.let { setPinLocation(it) }
                } else {
                    mBinding.tvSelrerixNotOperate.show()
                    this.placeAddress?.let { disableButton(it) }
                }

            }
        })
        // setLocations reads savedLocationsLiveData.value again rather than the emitted object.
        mViewModel.savedLocationsLiveData.observe(this, {
            it?.apply {
                setLocations()
            }
        })
    }
    /**
     * Stays true until the first camera animation to the user's location ends or is cancelled. It
     * gates both the location observer and the idle geocoding.
     */
    var mFirstTime = true
    /**
     * Counterpart of disableButton: shows the same address styling but makes the button active and
     * black, so a save becomes possible.
     */
    internal fun setPinLocation(placeAddress: String) {
        requireView().findViewById<TextView>(R.id.tvLocation).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        with(mBinding.layoutChooseLocation) {
            btnSave.isEnabled = true
            btnSave.changeBackground(R.drawable.button_black)
            tvLocation.text = placeAddress
            ivSearch.setImageResource(R.drawable.ic_grey_marker)
        }
    }

    /**
     * The address is still displayed so the user can see where the pin is, but the grey button
     * cannot be pressed.
     */
    internal fun disableButton(placeAddress: String) {
        with(mBinding.layoutChooseLocation) {
            btnSave.isEnabled = false
            btnSave.changeBackground(R.drawable.button_grey)
            tvLocation.text = placeAddress
            requireView().findViewById<ImageView>(R.id.ivSearch).setImageResource(R.drawable.ic_grey_marker)
            requireView().findViewById<TextView>(R.id.tvLocation).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        }
    }

    /**
     * The recent-places list is hidden and its click handler is empty. The adapter is still
     * attached so that setLocations always has a target for submitList.
     */
    private fun recyclerView() {
        val adapter = mBinding.layoutChooseLocation.rvRecentPlaces
        adapter.gone()
        // Recent places are not clickable here
        recentAdapter = ListAdapterRecentPlaces(ItemClickListener { data: RecentLocationX, _: View ->

        })
        mBinding.layoutChooseLocation.rvRecentPlaces.apply {
            this.adapter = recentAdapter
            itemAnimator = DefaultItemAnimator()
            this@PinFragment.recyclerView = this
        }
    }

    private fun setLocations() {
        mViewModel.savedLocationsLiveData.value?.apply {
            // Each saved recent location is wrapped as a DefaultItemListing before it is submitted
            // to the adapter.
            val items = (recentLocations as ArrayList<RecentLocationX>).map { DataItemRecentPlaces.DefaultItemListing(it) }
            recentAdapter.submitList(items)

        }

    }

    /**
     * Called only after a non-null location is observed. A null latitude or longitude would fall
     * back to 0.0.
     */
    internal fun setUserLocation() {

        val lat: Double = mViewModel.location.value?.latitude ?: 0.0
        val lng: Double = mViewModel.location.value?.longitude ?: 0.0

        setCurrentLocationMarker(LatLng(lat, lng))
    }

    /**
     * Without fine-location permission nothing happens here, so the camera keeps its start
     * position and mFirstTime stays true, which leaves idle geocoding switched off.
     */
    private fun setCurrentLocationMarker(currentLatLng: LatLng) {
        if (checkPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            mGoogleMap?.isMyLocationEnabled = true
            mGoogleMap?.uiSettings?.isZoomControlsEnabled = true
            mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
            animateCamera(currentLatLng)

        }

    }

    /**
     * The animation runs for 400 ms.
     */
    private fun animateCamera(currentLatLng: LatLng) {
        mGoogleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(currentLatLng, Constants.ZOOM_LEVEL.toFloat()),
            400,
            object : GoogleMap.CancelableCallback {
                // onFinish and onCancel do the same work. A user who drags the map mid-animation
                // cancels it, but this still reveals the bottom panel and unlocks geocoding.
                override fun onFinish() {
                    with(mBinding.layoutBottom) {
                        show()
                        mFirstTime = false

                    }

                }

                override fun onCancel() {
                    with(mBinding.layoutBottom) {
                        show()
                        mFirstTime = false

                    }
                }

            })
    }

    /**
     * Without permission, the view model is asked to request it. With permission but location
     * services off, it is asked to show the enable-location dialog. When both are already fine, no
     * request is made.
     */
    private fun checkForPermissions() {
        if (!checkPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            mViewModel.callLocationPermission(true)
        } else {
            if (!isLocationEnabled(requireContext()))
                mViewModel.callLocationDialog(true)
        }
    }

    /**
     * LiveData replays its last value to new observers, so the result is cleared first. Otherwise
     * the next PinFragment on this shared view model would start with this screen's stale pin.
     */
    override fun onDestroy() {
        mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
        super.onDestroy()
    }
}
