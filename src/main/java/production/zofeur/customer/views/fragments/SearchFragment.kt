/*
 * Runs a pickup-and-destinations search screen: a pickup field plus a list of destination rows,
 * each filled from typed place searches, saved home, office or other places, a map pin or the
 * device location. Typed text is held for one second before the view model searches places.
 * Results fill the suggestion list, and tapping one asks for place details. The shared static
 * searchPositions decides where a result lands: -1 targets the pickup, any other value is the
 * index of a destination row. The fragment edits its own mLocationList and pushes every change
 * through callMultipleDestinations, whose observer redraws the rows. Done, or an automatic path
 * gated by the companion flag handleNavigation, turns the pickup and the named rows into the view
 * model's final locations and navigates back.
 */
package production.zofeur.customer.views.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.ResponsePlaceSDK
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentSearchBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemLocationSearchListing
import production.zofeur.customer.views.adapters.DataItemSuggestedLOcationListing
import production.zofeur.customer.views.adapters.ListAdapterLocationSearchListing
import production.zofeur.customer.views.adapters.ListAdapterSuggestedLocationListing
import production.zofeur.customer.views.models.data.MultipleLocation
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys
import production.zofeur.customer.views.utils.Enums.Fragments
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.LocationAddress
import production.zofeur.customer.views.utils.LocationUtils
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.checkPermission
import production.zofeur.customer.views.utils.closeKeypad
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hideKeyboard
import production.zofeur.customer.views.utils.isInternetAvailable
import production.zofeur.customer.views.utils.isLocationEnabled
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.showKeyboard
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import kotlin.jvm.internal.Ref

/**
 * Acts as the row adapter's ClickListener, so text edits, cancel taps and add taps on destination
 * rows are all handled here.
 */
class SearchFragment : BaseFragment(), ListAdapterLocationSearchListing.ClickListener {

    lateinit var mBinding: FragmentSearchBinding
    lateinit var mViewModel: MainActivityViewModel

    private lateinit var rvSuggestedLocation: RecyclerView
    private lateinit var rvSearchLocation: RecyclerView
    private lateinit var mSuggestedLocationAdapter: ListAdapterSuggestedLocationListing
    private lateinit var mLocationSearchAdapter: ListAdapterLocationSearchListing
    /**
     * Destination rows in display order, addressed by the same index as searchPositions; an
     * unfilled row has id "-1" and an empty name and is skipped by setLocations.
     */
    var mLocationList = ArrayList<MultipleLocation>()
    private var mSuggestedList = ArrayList<ResponsePlaceSDK>()

    var currentLocationAddress: String? = null
    private var from: String? = null

    lateinit var locationUtils: LocationUtils
    private var countDownTimer: CountDownTimer? = null


    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It becomes true only through
         * the delayed check in init and is set false whenever several final locations are restored
         * or a drop-off pin is pending.
         */
        var handleNavigation = false
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(
            MainActivityViewModel::class.java
        )
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentSearchBinding
    }

    override fun init() {
        locationUtils = LocationUtils(this.requireContext().applicationContext)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        from = arguments?.getString(BundleFragmentKeys.FROM.key)
        setSearchRecyclerViews()
        setSuggestedRecyclerViews()
        setSavedLocations()

        // After 500 ms, if the fragment is still visible and neither pin location is pending, this
        // enables the automatic completion in submitSearchResult.
        Handler().postDelayed({
            if (isVisible) {
                if (mViewModel.savedPinLocation == null && mViewModel.dropOffPinLocation == null)
                    handleNavigation = true
            }
        }, 500)
    }

    override fun observe() {
        /**
         * Getting Response Data on API hit
         */
        mViewModel.responsePlaceSdk.observe(this, Observer { response ->
            if (response != null) {
                // The keyboard is hidden only when there are results, so after an empty result the
                // user can go on typing.
                if (!response.isEmpty()) {
                    hideKeyboard(mBinding.etOrigin, requireContext())
                }
                mSuggestedList = response as ArrayList<ResponsePlaceSDK>
                mSuggestedLocationAdapter.submitList(mSuggestedList.map {
                    DataItemSuggestedLOcationListing.DefaultItemListing(it)
                })
            }
        })

        /**
         * Getting Location Details on click
         */
        mViewModel.responsePlaceDetail.observe(this, Observer { response ->
            if (response != null) {
                // A value of -1 sends the detail to the pickup. If a drop-off pin is already set
                // and the single destination row has a name, setLocations finishes at once. For
                // example, picking a pickup while one named drop-off row exists returns straight
                // away.
                if (ListAdapterLocationSearchListing.searchPositions == -1) {
                    mViewModel.callOriginLocation(response)
                    if (mViewModel.dropOffPinLocation != null && mViewModel.multipleDestinations.value?.size == 1)
                        if (!mViewModel.multipleDestinations.value!!.first().locationName.isNullOrEmpty())
                            setLocations()
                } else {
                    // Otherwise the detail replaces the destination row at searchPositions, and
                    // updateCurrentPositionSearchData ignores indexes past the end of the list.
                    updateCurrentPositionSearchData(
                        ListAdapterLocationSearchListing.searchPositions,
                        response.placeID,
                        response.placeAddress,
                        response.placesLatLng,
                        response.placeShortName,
                        response.locality ?: ""
                    )
                }
            }
        })

        // Each change to the destination list logs an event named after the selected service's
        // title, when one matches savedService, and then redraws the rows.
        mViewModel.multipleDestinations.observe(this, Observer { response ->
            if (response != null) {
                val selectedService = mViewModel.services.value?.firstOrNull { service ->
                    service.id == mViewModel.savedService
                }
                selectedService?.let {
                    mViewModel.logEvents(
                        it.title + "-" + ApplicationClass.languageJson?.appsFlyer?.enter_dropoff,
                        null
                    )
                }
                submitSearchResult(response)
            }
        })

        mViewModel.originLocation.observe(this, PlaceDetailObserver(mViewModel, this))
    }

    fun submitSearchResult(response: List<MultipleLocation>?) {
        // Clears the flag that callPlacesApi requires, so a timer that finishes after this will
        // not search until the flag is set true again.
        Constants.hitApi = false
        if (!response.isNullOrEmpty()) {
            // The adapter's size is only updated for a non-empty list, so after an empty or null
            // list it keeps the previous count.
            mLocationSearchAdapter.size = response.size
        }

        // Submitting null first empties the list, so the following list is inserted in full rather
        // than compared with the old rows.
        mLocationSearchAdapter.submitList(null)
        mLocationSearchAdapter.submitList(response?.map {
            DataItemLocationSearchListing.DefaultItemListing(it)
        })
        // After layout, this rebinds the two rows starting one before the active row. For example,
        // with searchPositions 3 it rebinds rows 2 and 3.
        rvSearchLocation.post {
            mLocationSearchAdapter.notifyItemRangeChanged(ListAdapterLocationSearchListing.searchPositions - 1, 2)
        }
        // Automatic completion needs exactly one destination with a name and both flags true.
        // Clearing shouldNavigate makes it happen at most once per instance.
        if (response != null && response.size == 1) {
            if (!response.first().locationName.isNullOrEmpty() && shouldNavigate && handleNavigation) {
                shouldNavigate = false
                setLocations()
            }
        }
    }

    /**
     * Each call cancels the pending search. Empty text turns the row back into a placeholder with
     * id "-1" and an empty name. Three or more characters start a one-second timer, so only text
     * left unchanged for a full second is searched.
     */
    fun beginTimer(position: Int, text: String) {
        countDownTimer?.cancel()
        // getOrNull skips positions that are no longer in the list. Text of one or two characters
        // only cancels the pending timer and starts nothing.
        if (text.isEmpty()) {
            if (mLocationList.getOrNull(position) != null)
                mLocationList[position] = MultipleLocation("-1", "")
        } else if (text.length >= 3) {
            countDownTimer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    callPlacesApi(text)
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * This fragment receives every click here and sorts them by view id in onClick.
     */
    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton).setOnClickListener(this)
        mBinding.layoutCurrentLocation.setOnClickListener(this)
        mBinding.layoutHomeLocation.setOnClickListener(this)
        mBinding.layoutOfficeLocation.setOnClickListener(this)
        mBinding.layoutOtherLocation.setOnClickListener(this)
        mBinding.layoutPinLocation.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()

        mBinding.etOrigin.onFocusChangeListener = SearchOriginFocusListener(mBinding, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Current location goes through the permission, location-setting and internet checks
            // before any address is resolved.
            R.id.layoutCurrentLocation -> {
                checkForPermissions()
            }
            R.id.layoutHomeLocation -> {
                setHomeAddress()
            }
            R.id.layoutOfficeLocation -> {
                setOfficeAddress()
            }
            // Other saved places are chosen in a separate listing. setLiveDataValues applies
            // mViewModel.savedLocation, when set, to the pickup or the active row.
            R.id.layoutOtherLocation -> {
                val args = bundleOf(BundleFragmentKeys.FROM.key to Fragments.LOCATION_SEARCH.key)
                mViewModel.setNavigateTo(
                    NavigationModel(
                        R.id.action_searchFragment_to_savedPlacesListingFragment,
                        args
                    )
                )
            }
            // The pin screen is opened with the PIN_DATA source. A resulting
            // mViewModel.savedPinLocation is applied and cleared in setLiveDataValues.
            R.id.layoutPinLocation -> {
                val args = bundleOf(BundleFragmentKeys.SOURCE.key to BundleFragmentKeys.PIN_DATA.key)
                mViewModel.setNavigateTo(
                    NavigationModel(R.id.action_searchFragment_to_pinFragment, args)
                )
            }
            R.id.btnSave -> {
                setLocations()
            }
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
        }
    }

    /**
     * Does nothing when no home place is stored. Otherwise it uses the same pickup-or-row rule as
     * the place-detail observer.
     */
    private fun setHomeAddress() {
        mViewModel.homeLatLng?.let {
            if (ListAdapterLocationSearchListing.searchPositions == -1) {
                mViewModel.callOriginLocation(it)
            } else {
                updateCurrentPositionSearchData(
                    ListAdapterLocationSearchListing.searchPositions,
                    it.placeID,
                    it.placeAddress,
                    it.placesLatLng,
                    it.placeShortName,
                    it.locality ?: ""
                )
            }
        }
    }

    /**
     * Mirrors setHomeAddress for the office place. The office row is only shown when officeLatLng
     * is set, as setLiveDataValues enforces.
     */
    private fun setOfficeAddress() {
        mViewModel.officeLatLng?.let {
            if (ListAdapterLocationSearchListing.searchPositions == -1) {
                mViewModel.callOriginLocation(it)
            } else {
                updateCurrentPositionSearchData(
                    ListAdapterLocationSearchListing.searchPositions,
                    it.placeID,
                    it.placeAddress,
                    it.placesLatLng,
                    it.placeShortName,
                    it.locality ?: ""
                )
            }
        }
    }

    private fun setSuggestedRecyclerViews() {
        val rvSuggestedPlaces = mBinding.rvSuggestedPlaces
        // A tapped suggestion requests details by place id and secondary text. The answer arrives
        // through the responsePlaceDetail observer, not here.
        mSuggestedLocationAdapter = ListAdapterSuggestedLocationListing(ItemClickListener { item, view ->
            mViewModel.placeDetails(item.placeID, item.secondaryText)
        })
        rvSuggestedPlaces.adapter = mSuggestedLocationAdapter
        rvSuggestedPlaces.itemAnimator = DefaultItemAnimator()
        rvSuggestedLocation = rvSuggestedPlaces
    }

    private fun setSearchRecyclerViews() {
        mLocationSearchAdapter = ListAdapterLocationSearchListing(this)
        val rvPlaces = mBinding.rvPlaces
        rvPlaces.adapter = mLocationSearchAdapter
        rvPlaces.itemAnimator = DefaultItemAnimator()
        rvSearchLocation = rvPlaces
    }

    /**
     * true until the first setSavedLocations call on this instance finishes. Later calls take the
     * branch that reuses the view model's rows.
     */
    var mFirstTime = true
    /**
     * Limits automatic completion in submitSearchResult to one use per instance.
     */
    var shouldNavigate = true

    override fun onTextChangeListener(position: Int, text: String) {
        beginTimer(position, text)
    }

    override fun onCancelClickListener(position: Int) {
        removeItem(position)
    }

    /**
     * Removes the row locally and pushes the shorter list. The multipleDestinations observer then
     * redraws it.
     */
    private fun removeItem(position: Int) {
        mLocationList.removeAt(position)
        mViewModel.callMultipleDestinations(mLocationList)
    }

    /**
     * Appends an empty row and makes it the active target. For example, with two rows the new one
     * gets index 2.
     */
    override fun onAddClickListener() {
        showKeyboard(requireContext(), mBinding.etOrigin)
        mLocationList.add(MultipleLocation("-1", ""))
        ListAdapterLocationSearchListing.searchPositions = mLocationList.size - 1
        mViewModel.callMultipleDestinations(mLocationList)
    }

    private fun setSavedLocations() {
        if (mFirstTime) {
            // No final locations exist yet, so the screen is built from stops, a pin or a blank
            // row.
            if (mViewModel.finalLocations.value.isNullOrEmpty()) {
                // Unless the screen was opened to choose the pickup, the pickup is filled from the
                // device location; otherwise the pickup field gets focus and the keyboard.
                if (from != Fragments.CHOOSE_PICKUP_LOCATION.key) {
                    checkForPermissions()
                } else {
                    mBinding.etOrigin.requestFocus()
                    showKeyboard(requireContext(), mBinding.etOrigin)
                }

                // Stops saved by an earlier setLocations come back first, in order, ahead of any
                // drop-off pin.
                if (!mViewModel.multipleDropoffLocations.isNullOrEmpty()){
                    mViewModel.multipleDropoffLocations?.forEach {
                        mLocationList.add(MultipleLocation(it.placeID, it.placeAddress, it.placesLatLng, it.placeShortName, it.locality))
                    }
                    mViewModel.callMultipleDestinations(mLocationList)
                }

                // The drop-off pin goes last, matching setLocations, which stores the final entry
                // as the drop-off.
                if (mViewModel.dropOffPinLocation != null) {
                    mLocationList.add(
                        MultipleLocation(
                            mViewModel.dropOffPinLocation?.placeID,
                            mViewModel.dropOffPinLocation?.placeAddress,
                            mViewModel.dropOffPinLocation?.placesLatLng,
                            mViewModel.dropOffPinLocation?.placeShortName,
                            mViewModel.dropOffPinLocation?.locality
                        )
                    )

                    mViewModel.callMultipleDestinations(mLocationList)

                } else {
                    // With no pin and no destination list, one blank row is added so there is
                    // something to type into.
                    if (mViewModel.multipleDestinations.value == null) {
                        showKeyboard(requireContext(), mBinding.etOrigin)
                        mLocationList.add(MultipleLocation("-1", ""))
                        mViewModel.callMultipleDestinations(mLocationList)
                    }
                }
            } else {
                val mFinalLocation = mViewModel.finalLocations.value ?: arrayListOf()
                // Index 0 becomes the pickup and the rest become rows. For example, [A, B, C]
                // gives pickup A and rows B and C, with automatic completion switched off.
                if (mFinalLocation.isEmpty() || mFinalLocation.size > 1) {
                    handleNavigation = false
                    mFinalLocation.forEachIndexed { index, responsePlaceSDKDetail ->
                        if (index == 0) mViewModel.callOriginLocation(responsePlaceSDKDetail)
                        else mLocationList.add(
                            MultipleLocation(
                                responsePlaceSDKDetail.placeID,
                                responsePlaceSDKDetail.placeAddress,
                                responsePlaceSDKDetail.placesLatLng,
                                responsePlaceSDKDetail.placeShortName, responsePlaceSDKDetail.locality
                            )
                        )
                    }
                    mViewModel.callMultipleDestinations(mLocationList)
                } else {
                    // A single final location is only a pickup, so a blank destination row is
                    // added and the keyboard shown.
                    mViewModel.callOriginLocation(mFinalLocation[0])
                    showKeyboard(requireContext(), mBinding.etOrigin)
                    mLocationList.add(MultipleLocation("-1", ""))
                    mViewModel.callMultipleDestinations(mLocationList)
                }
            }
            mFirstTime = false
        } else {
            // On later calls, automatic completion is switched off when a drop-off pin exists or
            // the final locations hold exactly a pickup and one destination.
            if (mViewModel.dropOffPinLocation == null) {
                val mFinalLocation = mViewModel.finalLocations.value
                if (mFinalLocation != null && mFinalLocation.size == 2) {
                    handleNavigation = false
                }
            } else {
                handleNavigation = false
            }

            if (mViewModel.multipleDestinations.value == null) {
                mLocationList.add(MultipleLocation("-1", ""))
                mViewModel.callMultipleDestinations(mLocationList)
            } else {
                // mLocationList becomes the view model's own list object, so later edits here
                // change that same list.
                mLocationList =
                    mViewModel.multipleDestinations.value as ArrayList<MultipleLocation>
            }
        }
    }

    /**
     * Builds the final list with the pickup first, then every named row that is not a placeholder.
     * For example, pickup P and rows [X, blank, Y] give [P, X, Y]: X is stored as a stop and Y as
     * the drop-off pin.
     */
    private fun setLocations() {
        val mFinalLocation = arrayListOf<ResponsePlaceSDKDetail>()

        //add only if selected pick up location
        if (mViewModel.originLocation.value == null) {
            // Without a pickup, the user sees a message and nothing is saved and no navigation
            // happens.
            T(requireContext(), "Please Select Pickup Location..")
            return
        } else {
            mViewModel.originLocation.value?.let { mFinalLocation.add(it) }
        }

        //check for empty locations
        mLocationList.filter {
            !it.locationName.isNullOrEmpty() && it.id != "-1"
        }.forEach {
            mFinalLocation.add(
                ResponsePlaceSDKDetail(
                    it.id,
                    it.locationName,
                    it.location,
                    it.locationShortName ?: "",
                    it.locality ?: ""
                )
            )
        }

        if (mFinalLocation.isNotEmpty()) {
            clearLiveData()
            closeKeypad(requireActivity())
            mViewModel.callLocations(mFinalLocation)
            // With only the pickup there is no destination, so any earlier drop-off pin is
            // dropped.
            if (mFinalLocation.size==1) {
                mViewModel.dropOffPinLocation = null
            }
            if (mFinalLocation.size >= 2) {
                // The entries between the first and the last are stops. For example, with 4
                // entries, indexes 1 and 2 become multipleDropoffLocations.
                if (mFinalLocation.size > 2) {
                    val dropoffList : ArrayList<ResponsePlaceSDKDetail> = arrayListOf()
                    for (i in 1 until mFinalLocation.size-1) dropoffList.add(mFinalLocation[i])
                    mViewModel.multipleDropoffLocations = dropoffList
                }
                mViewModel.dropOffPinLocation = mFinalLocation.last()
            }
        } else {
            mViewModel.clearLiveDataValue(mViewModel.locations)
        }

        // The route and duration values are cleared before going back, so none of them belong to
        // the previous set of points.
        mViewModel.clearLiveDataValue(mViewModel.directionLiveData)
        mViewModel.clearLiveDataValue(mViewModel.rideDuration)
        mViewModel.setNavigateBack()
    }

    /**
     * Resets the target to the pickup and clears the search, detail, destination and origin
     * LiveData. It runs on Done and in onDestroy.
     */
    fun clearLiveData() {
        ListAdapterLocationSearchListing.searchPositions = -1
        mViewModel.clearLiveDataValue(mViewModel.responsePlaceSdk)
        mViewModel.clearLiveDataValue(mViewModel.responsePlaceDetail)
        mViewModel.clearLiveDataValue(mViewModel.multipleDestinations)
        mViewModel.clearLiveDataValue(mViewModel.originLocation)
    }

    private fun callPlacesApi(query: String) {
        // Searches only while Constants.hitApi is true. Shimmer rows fill the suggestion list
        // until responsePlaceSdk delivers results.
        if (Constants.hitApi) {
            submitShimmer()
            mViewModel.callPlacesSdk(query)
        }
    }

    fun submitShimmer() {
        mSuggestedLocationAdapter.submitList(Utility.getShimmerList(DataItemSuggestedLOcationListing.ShimmerLoaderDefault()))
    }

    fun updateCurrentPositionSearchData(
        position: Int,
        s: String?,
        address: String?,
        location: LatLng?,
        shortName: String?,
        locality: String?
    ) {
        // Positions past the end are ignored. For example, with two rows, position 2 changes
        // nothing.
        if (position <= mLocationList.size - 1) {
            mLocationList[position] = MultipleLocation(s, address, location, shortName, locality)
            mViewModel.callMultipleDestinations(mLocationList)
        }
    }

    /**
     * Each failed step stops the chain: without permission or with location off, the view model is
     * asked to prompt; without a known location, nothing happens.
     */
    private fun checkForPermissions() {
        if (!requireContext().checkPermission(ACCESS_FINE_LOCATION)) {
            mViewModel.callLocationPermission(true)
        } else {
            if (!requireContext().isLocationEnabled()) {
                mViewModel.callLocationDialog(true)
            } else {
                if (mViewModel.location.value != null) {

                    val mAddress = Ref.ObjectRef<LocationAddress?>()
                    if (requireContext().isInternetAvailable()) {
                        // The address is looked up on an IO coroutine, and only when the internet
                        // is available; otherwise a message is shown.
                        CoroutineScope(Dispatchers.IO).launch {
                            resolveCurrentLocation(mAddress)
                        }
                    } else {
                        T(requireContext(), "Please Check your Internet Connectivity")
                    }

                }
            }
        }

    }

    /**
     * Rebuilds the screen from view model state, then applies savedLocation and savedPinLocation
     * once each, clearing them afterwards.
     */
    override fun setLiveDataValues() {
        if (mViewModel.officeLatLng != null)
            requireView().findViewById<ConstraintLayout>(R.id.layoutOfficeLocation).show()
        else
            requireView().findViewById<ConstraintLayout>(R.id.layoutOfficeLocation).gone()

        mViewModel.multipleDestinations.value?.let {
            submitSearchResult(it)
        }

        mViewModel.originLocation.value?.let {
            mBinding.etOrigin.setText(it.placeAddress)
        }

        /**
         * Saved locations on Map
         */
        mViewModel.savedLocation?.let {
            val lat = it.lat
            val long = it.long
            // Both latitude and longitude must be present to build a LatLng; if either is missing,
            // the place is stored without coordinates.
            val mLocation =
                if (lat != null && long != null) LatLng(lat.toDouble(), long.toDouble())
                else null
            if (ListAdapterLocationSearchListing.searchPositions == -1) {
                val responsePlaceSDKDetail = ResponsePlaceSDKDetail(
                    it.id.toString(),
                    it.fullAddress,
                    mLocation, it.shortAddress ?: "", it.cityName
                )
                mViewModel.callOriginLocation(responsePlaceSDKDetail)
            } else {
                updateCurrentPositionSearchData(
                    ListAdapterLocationSearchListing.searchPositions,
                    it.id.toString(),
                    it.fullAddress,
                    mLocation, it.shortAddress ?: "", it.cityName ?: ""
                )
            }
            mViewModel.savedLocation = null
        }

        /**
         * Pin location
         */
        mViewModel.savedPinLocation?.let {
            if (ListAdapterLocationSearchListing.searchPositions == -1) {
                mViewModel.callOriginLocation(it)
            } else {
                updateCurrentPositionSearchData(
                    ListAdapterLocationSearchListing.searchPositions,
                    it.placeID,
                    it.placeAddress,
                    it.placesLatLng,
                    it.placeShortName,
                    it.locality ?: ""
                )
            }
            mViewModel.savedPinLocation = null
        }
    }

    override fun setLanguageData() {
        // Texts are replaced only when the language data has the matching section; otherwise the
        // layout's own texts stay.
        ApplicationClass.languageJson?.global?.let {
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = it.tvSearch
            mBinding.btnSave.text = it.btnDone
        }
        ApplicationClass.languageJson?.search?.let {
            mBinding.etOrigin.hint = it.enterPickupLocation
            mBinding.etHome.text = it.home
            mBinding.etOffice.text = it.office
            mBinding.etOther.text = it.otherSavedPlaces
        }
    }

    override fun onStop() {
        // The keyboard is closed whenever the screen stops, whatever field had focus.
        closeKeypad(requireActivity())
        super.onStop()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_search

    override fun onDestroy() {
        // Cancelling the timer stops a pending search from firing after the fragment is gone; the
        // shared LiveData is then cleared.
        countDownTimer?.cancel()
        clearLiveData()
        super.onDestroy()
    }

}
