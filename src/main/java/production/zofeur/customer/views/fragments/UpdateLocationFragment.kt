/*
 * Lets the user change the stops of an existing ride. Entry 0 of the view model's updateLocations
 * gives the pickup text, and later entries become editable rows in mLocationList, which is
 * republished through multipleDestinations to redraw the row list. Typing in a row waits one
 * second, then runs a place search that fills the suggestion list. A picked suggestion, current
 * location, home, office, saved place or pin is written into the row at
 * ListAdapterLocationSearchListing.searchPositions. editServerList and deletePositionOnServerList
 * keep ADD, EDIT or DELETE marks on updateLocations entries, matched by row id, and Save turns
 * those marks into one ride update request.
 */
package production.zofeur.customer.views.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.request.RequestUpdateRideLocation
import com.selrerix.network_module.models.request.UpdatedStops
import com.selrerix.network_module.models.response.ResponsePlaceSDK
import com.selrerix.network_module.models.response.ResponseUpdatePlaceSDKDetail
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentUpdateLocationBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemLocationSearchListing
import production.zofeur.customer.views.adapters.DataItemSuggestedLOcationListing
import production.zofeur.customer.views.adapters.ListAdapterLocationSearchListing
import production.zofeur.customer.views.adapters.ListAdapterSuggestedLocationListing
import production.zofeur.customer.views.models.data.MultipleLocation
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.Enums.BundleFragmentKeys
import production.zofeur.customer.views.utils.Enums.LocationUpdates
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.Utility
import production.zofeur.customer.views.utils.T
import production.zofeur.customer.views.utils.checkPermission
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.hideKeyboard
import production.zofeur.customer.views.utils.isLocationEnabled
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.utils.showKeyboard
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * Takes the row callbacks for text change, cancel and add from ListAdapterLocationSearchListing,
 * which setSearchRecyclerViews builds with this fragment as its listener.
 */
class UpdateLocationFragment : BaseFragment(), ListAdapterLocationSearchListing.ClickListener {
    private lateinit var mBinding: FragmentUpdateLocationBinding
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Debounce timer for typing in a row. Only one is pending at a time, because beginTimer
     * cancels the previous one before it starts another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Rows shown in the search list. A row id is compared with placeID in updateLocations. The id
     * "-1" marks an empty placeholder row, which takes the id of whatever place is picked into it.
     */
    private var mLocationList: ArrayList<MultipleLocation> = arrayListOf()
    /**
     * Latest place search results, replaced as a whole by each responsePlaceSdk emission.
     */
    private var mSuggestedList: ArrayList<ResponsePlaceSDK> = arrayListOf()
    private lateinit var mLocationSearchAdapter: ListAdapterLocationSearchListing
    private lateinit var mSuggestedLocationAdapter: ListAdapterSuggestedLocationListing
    private lateinit var rvSearchLocation: RecyclerView
    private lateinit var rvSuggestedLocation: RecyclerView
    var shouldNavigate: Boolean = true
    /**
     * Address worked out from the device location in checkForPermissions and written into the
     * active row.
     */
    var currentLocationAddress: String? = null

    /**
     * Both adapters are built before setSavedLocations publishes any rows, since rows are drawn
     * through submitSearchResult and mLocationSearchAdapter.
     */
    override fun init() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setSearchRecyclerViews()
        setSuggestedRecyclerViews()
        setSavedLocations()
        // After half a second, and only if the fragment is still visible, sets the shared
        // companion flag; nothing in this class sets it back to false.
        Handler().postDelayed({
            if (isVisible)
                handleNavigation = true
        }, 500)
    }

    /**
     * Held by the fragment instance, not its view, so a later init on the same instance takes the
     * else branch and does not rebuild rows from updateLocations.
     */
    var mFirstTime: Boolean = true
    private fun setSavedLocations() {
        if (mFirstTime) {
            // A fresh build makes the first row the active one.
            ListAdapterLocationSearchListing.searchPositions = 0
            val l = mViewModel.updateLocations.value
            // With no update list, one placeholder row is created, but only if
            // multipleDestinations has no rows yet.
            if (l == null || l.isEmpty()) {
                if (mViewModel.multipleDestinations.value == null) {
                    showKeyboard(requireContext(), mBinding.etOrigin)
                    mLocationList.add(MultipleLocation("-1", ""))
                    mViewModel.callMultipleDestinations(mLocationList)
                }
            } else {
                val list = mViewModel.updateLocations.value ?: arrayListOf()
                // One entry means only the pickup is known, so its address fills etOrigin and one
                // empty row is offered.
                if (list.isNotEmpty() && list.size == 1) {
                    mBinding.etOrigin.text = list[0].placeAddress
                    mLocationList.add(MultipleLocation("-1", ""))
                    mViewModel.callMultipleDestinations(mLocationList)
                } else {
                    // Example: entries [P, A, B] give etOrigin = P's address and rows [A, B]. Each
                    // row keeps its placeID as its id, so later edits find the same entry.
                    list.forEachIndexed { i, it ->
                        if (i == 0) {
                            mBinding.etOrigin.text = it.placeAddress
                        } else
                            mLocationList.add(
                                MultipleLocation(
                                    it.placeID,
                                    it.placeAddress,
                                    it.placesLatLng
                                )
                            )
                    }
                    mViewModel.callMultipleDestinations(mLocationList)
                }
            }
            mFirstTime = false
        } else {
            // On later runs the rows already in multipleDestinations are adopted as mLocationList,
            // and the cast keeps the same list object, so edits here change that list directly.
            mBinding.etOrigin.text = mViewModel.updateLocations.value?.getOrNull(0)?.placeAddress
            if (mViewModel.multipleDestinations.value == null) {
                showKeyboard(requireContext(), mBinding.etOrigin)
                mLocationList.add(MultipleLocation("-1", ""))
                mViewModel.callMultipleDestinations(mLocationList)
            } else mLocationList = mViewModel.multipleDestinations.value as ArrayList<MultipleLocation>
        }
    }

    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
        mBinding.layoutCurrentLocation.setOnClickListener(this)
        mBinding.layoutHomeLocation.setOnClickListener(this)
        mBinding.layoutOfficeLocation.setOnClickListener(this)
        mBinding.layoutOtherLocation.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener(this)
        mBinding.layoutPinLocation.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).show()
    }

    override fun setLanguageData() {
        ApplicationClass.languageJson?.global?.let { global ->
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = global.tvSearch
            mBinding.btnSave.text = global.update
        }
        ApplicationClass.languageJson?.search?.let { search ->
            mBinding.etOrigin.hint = search.enterPickupLocation
            mBinding.etHome.text = search.home
            mBinding.etOffice.text = search.office
            mBinding.etOther.text = search.otherSavedPlaces
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentUpdateLocationBinding
    }

    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        mViewModel.responsePlaceSdk.observe(this, {
            it?.let {
                // The keyboard is hidden only when results come back, so an empty result leaves
                // the user typing.
                if (it.isNotEmpty())
                    hideKeyboard(mBinding.etOrigin, requireContext())
                mSuggestedList = it as ArrayList<ResponsePlaceSDK>
                mSuggestedLocationAdapter.submitList(
                    mSuggestedList.map { dt ->
                        DataItemSuggestedLOcationListing.DefaultItemListing(
                            dt
                        )
                    }
                )

            }
        })
        // Details of a picked suggestion go into the active row first and then into the update
        // list. editServerList reads the row id that updateCurrentPositionSearchData may have just
        // set, so swapping these calls would look up the old placeholder id.
        mViewModel.responsePlaceDetail.observe(this, {
            it?.let {
                updateCurrentPositionSearchData(
                    ListAdapterLocationSearchListing.searchPositions, it.placeID,
                    it.placeAddress, it.placesLatLng
                )
                editServerList(
                    ListAdapterLocationSearchListing.searchPositions,
                    it.placeID,
                    it.placeAddress,
                    it.placesLatLng,
                    LocationUpdates.EDIT.key
                )
            }
        })
        mViewModel.multipleDestinations.observe(this, {
            it?.let {
                submitSearchResult(it)
            }
        })
    }

    /**
     * Every entry whose placeID equals the id of row position gets label, plus the new address and
     * LatLng, except that an ADD entry stays ADD so it is still sent as new. If no entry matches,
     * or position is past the end of mLocationList, a new ADD entry is appended. Example: a
     * placeholder row just given a picked place's id matches no entry, so an ADD entry is added.
     * The list is republished through callUpdateLocations in both cases.
     */
    private fun editServerList(
        position: Int,
        placeID: String?,
        placeAddress: String?,
        placesLatLng: LatLng?,
        label: Int
    ) {
        val list = mViewModel.updateLocations.value ?: arrayListOf()
        var isFound = false
        list.forEach {
            // Guards the row lookup, so an out-of-range position falls through to the append
            // below.
            if (position <= mLocationList.size - 1) {
                if (mLocationList[position].id == it.placeID) {
                    isFound = true
                    if (it.isUpdated == null || it.isUpdated != Enums.LocationUpdates.ADD.key)
                        it.isUpdated = label
                    else it.isUpdated = Enums.LocationUpdates.ADD.key
                    it.placeAddress = placeAddress
                    it.placesLatLng = placesLatLng
                    mViewModel.callUpdateLocations(list)
                }
            }
        }
        if (!isFound) list.add(
            ResponseUpdatePlaceSDKDetail(
                placeID,
                placeAddress,
                placesLatLng,
                LocationUpdates.ADD.key
            )
        ).also { mViewModel.callUpdateLocations(list) }
    }

    /**
     * Acts only on the first entry whose placeID equals the id of row position. An ADD entry is
     * removed outright, so nothing about it is sent. Any other entry stays in the list, marked
     * with label, so the request can carry the deletion. position is read without a bounds check,
     * so callers must pass an existing row.
     */
    private fun deletePositionOnServerList(position: Int, label: Int) {
        val list = mViewModel.updateLocations.value ?: arrayListOf()
        // An explicit iterator lets the matching entry be removed during the walk without a
        // ConcurrentModificationException.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (mLocationList[position].id == next.placeID) {
                if (next.isUpdated == null || next.isUpdated != Enums.LocationUpdates.ADD.key)
                    next.isUpdated = label
                else iterator.remove()
                mViewModel.callUpdateLocations(list)
                break
            }
        }
    }

    private fun submitSearchResult(it: List<MultipleLocation>) {
        // Resets the flag that callPlacesApi checks, so no place search runs after a redraw until
        // Constants.hitApi is set true again elsewhere.
        Constants.hitApi = false
        // An empty list leaves the adapter's previous size unchanged.
        if (it.isNotEmpty()) mLocationSearchAdapter.size = it.size
        // Submitting null first empties the adapter, so the next submission is compared with an
        // empty list and every row is bound again.
        mLocationSearchAdapter.submitList(null)
        mLocationSearchAdapter.submitList(
            it.map { dt ->
                DataItemLocationSearchListing.DefaultItemListing(
                    dt
                )
            }
        )
        // Posted so it runs after the new list is applied. With searchPositions 2 it redraws rows
        // 1 and 2: the active row and the one above it.
        rvSearchLocation.post {
            mLocationSearchAdapter.notifyItemRangeChanged(
                ListAdapterLocationSearchListing.searchPositions - 1,
                2
            )
        }
    }

    override fun setLiveDataValues() {
        // The office shortcut is shown only when an office place is stored in the view model.
        if (mViewModel.officeLatLng == null)
            requireView().findViewById<ConstraintLayout>(R.id.layoutOfficeLocation).gone()
        else
            requireView().findViewById<ConstraintLayout>(R.id.layoutOfficeLocation).show()
        mViewModel.multipleDestinations.value?.let {
            submitSearchResult(it)
        }
        // A saved place is applied once to the active row, then cleared from the view model so a
        // later call does not apply it again.
        mViewModel.savedLocation?.let {
            // Coordinates arrive as text. Both must be present, or the row gets no LatLng.
            val latLng =
                if (it.lat != null && it.long != null) LatLng(
                    it.lat!!.toDouble(),
                    it.long!!.toDouble()
                ) else null
            updateCurrentPositionSearchData(
                ListAdapterLocationSearchListing.searchPositions, it.id.toString(), it.fullAddress, latLng
            )
            editServerList(
                ListAdapterLocationSearchListing.searchPositions, it.id?.toString(), it.fullAddress, latLng,
                Enums.LocationUpdates.EDIT.key
            )
            mViewModel.savedLocation = null
        }
        // A pinned place follows the same apply-once path as a saved place.
        mViewModel.savedPinLocation?.let {
            updateCurrentPositionSearchData(
                ListAdapterLocationSearchListing.searchPositions, it.placeID, it.placeAddress,
                it.placesLatLng
            )
            editServerList(
                ListAdapterLocationSearchListing.searchPositions,
                it.placeID?.toString(),
                it.placeAddress,
                it.placesLatLng,
                Enums.LocationUpdates.EDIT.key
            )
            mViewModel.savedPinLocation = null
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBackButton -> mViewModel.setNavigateBack()
            R.id.layoutCurrentLocation -> checkForPermissions()
            R.id.layoutHomeLocation -> setHomeAddress()
            R.id.layoutOfficeLocation -> setOfficeAddress()
            // Opens the saved places list, passing LOCATION_SEARCH as the FROM key.
            R.id.layoutOtherLocation -> mViewModel.setNavigateTo(
                NavigationModel(
                    R.id.action_updateLocationFragment_to_savedPlacesListingFragment,
                    bundleOf(BundleFragmentKeys.FROM.key to Enums.Fragments.LOCATION_SEARCH.key)
                )
            )

            // Save sends the request only when updateLocations holds a value.
            R.id.btnSave -> setLocations()

            R.id.layoutPinLocation -> mViewModel.setNavigateTo(
                NavigationModel(
                    R.id.action_updateLocationFragment_to_pinFragment
                )
            )
        }
    }

    /**
     * Does nothing when no home place is stored. Otherwise it fills the active row and marks the
     * matching entry EDIT, or appends an ADD entry if none matches.
     */
    private fun setHomeAddress() {
        mViewModel.homeLatLng?.let {
            updateCurrentPositionSearchData(
                ListAdapterLocationSearchListing.searchPositions,
                it.placeID,
                it.placeAddress,
                it.placesLatLng
            )
            editServerList(
                ListAdapterLocationSearchListing.searchPositions, it.placeID, it.placeAddress,
                it.placesLatLng,
                Enums.LocationUpdates.EDIT.key
            )
        }
    }

    /**
     * Same as setHomeAddress, using the stored office place.
     */
    private fun setOfficeAddress() {
        mViewModel.officeLatLng?.let {
            updateCurrentPositionSearchData(
                ListAdapterLocationSearchListing.searchPositions,
                it.placeID,
                it.placeAddress,
                it.placesLatLng
            )
            editServerList(
                ListAdapterLocationSearchListing.searchPositions, it.placeID, it.placeAddress,
                it.placesLatLng,
                Enums.LocationUpdates.EDIT.key
            )
        }
    }

    // Helpers
    private fun setSuggestedRecyclerViews() {
        // Tapping a suggestion requests its details with placeID and secondaryText. The reply
        // arrives through responsePlaceDetail in observe, which fills the active row.
        mBinding.rvSuggestedPlaces.apply {
            mSuggestedLocationAdapter = ListAdapterSuggestedLocationListing(
                ItemClickListener({ model, view ->
                    mViewModel.placeDetails(model.placeID, model.secondaryText)
                })
            )
            adapter = mSuggestedLocationAdapter
            itemAnimator = DefaultItemAnimator()
            rvSuggestedLocation = this
        }
    }

    private fun setSearchRecyclerViews() {
        mLocationSearchAdapter = ListAdapterLocationSearchListing(this)
        mBinding.rvPlaces.apply {
            adapter = mLocationSearchAdapter
            itemAnimator = DefaultItemAnimator()
            rvSearchLocation = this
        }
    }

    /**
     * A placeholder row ("-1") takes the picked place's id. A row already tied to an entry keeps
     * its id and changes only address and LatLng, so editServerList still finds that entry. An
     * out-of-range position changes nothing and publishes nothing.
     */
    private fun updateCurrentPositionSearchData(
        position: Int,
        placeID: String?,
        placeAddress: String?,
        location: LatLng?
    ) {
        if (position <= mLocationList.size - 1) {
            if (mLocationList[position].id == "-1")
                mLocationList[position] = MultipleLocation(
                    placeID, placeAddress, location
                )
            else mLocationList[position] =
                    MultipleLocation(
                        mLocationList[position].id, placeAddress, location
                    )
            mViewModel.callMultipleDestinations(mLocationList)
        }
    }

    /**
     * An empty list still reaches updateLocationAPI and ends in the "Nothing to update" message.
     */
    private fun setLocations() {
        mViewModel.updateLocations.value?.let {
            Log.e("updateLocation", it.toString())
            updateLocationAPI()
        }
    }

    /**
     * Builds one RequestUpdateRideLocation from updateLocations, never reading entry 0. The three
     * starting variables take the address and coordinates of the last entry not marked DELETE, and
     * list collects the stop changes sent with it.
     */
    private fun updateLocationAPI() {
        val size = mViewModel.updateLocations.value?.size ?: 0
        var list = arrayListOf<UpdatedStops>()
        var startingPlaceID: String? = ""
        var startingLatLng = ""
        var startingLong = ""
        when {
            size >= 1 -> {
                // With exactly two entries and the second not deleted, that entry alone fills the
                // starting fields and no stops are sent.
                if (size == 2 && (mViewModel.updateLocations.value?.get(1)
                        ?.isUpdated == null || mViewModel.updateLocations.value?.get(1)
                        ?.isUpdated != LocationUpdates.DELETE.key)
                ) {

                    // startingPlaceID is filled with an address, not an id.
                    startingPlaceID =
                        mViewModel.updateLocations.value?.get(1)?.placeAddress
                    startingLatLng =
                        mViewModel.updateLocations.value?.get(1)?.placesLatLng?.latitude.toString()
                    startingLong =
                        mViewModel.updateLocations.value?.get(1)?.placesLatLng?.longitude.toString()

                } else {

                    // Turns true once the starting fields are filled, so only the last surviving
                    // entry fills them.
                    var isCommited = false

                    mViewModel.updateLocations.value?.let {

                        // Walks from the end down to index 1. Example: [P, A(5, no mark), B(7,
                        // EDIT), C(12, DELETE)] sends C as (12, DELETE). B fills the starting
                        // fields and, not being ADD, is also sent as (7, DELETE). A is sent as (5,
                        // no mark). With a single entry the range is empty, so the request has
                        // empty starting fields and no stops.
                        for (i in it.size - 1 downTo 1) {

                            val item = it[i]

                            if (!isCommited && (item.isUpdated == null || item.isUpdated != LocationUpdates.DELETE.key)) {
                                startingPlaceID = item.placeAddress
                                startingLatLng = item.placesLatLng?.latitude.toString()
                                startingLong = item.placesLatLng?.longitude.toString()

                                // An entry that fills the starting fields and is not ADD is also
                                // sent with the DELETE key, unless its placeID is "00".
                                if (item.isUpdated == null || item.isUpdated != LocationUpdates.ADD.key) {
                                    if (item.placeID != "00") {
                                        list.add(
                                            UpdatedStops(
                                                item.placeID?.toInt(),
                                                item.placeAddress,
                                                item.placesLatLng?.latitude.toString(),
                                                item.placesLatLng?.longitude.toString(),
                                                LocationUpdates.DELETE.key
                                            )
                                        )
                                    }
                                }

                                isCommited = true

                            } else if (item.placeID != "00") {
                                // for stops
                                list.add(
                                    UpdatedStops(
                                        if (item.isUpdated == null || item.isUpdated != LocationUpdates.ADD.key) item.placeID?.toInt() else null,
                                        item.placeAddress,
                                        item.placesLatLng?.latitude.toString(),
                                        item.placesLatLng?.longitude.toString(),
                                        item.isUpdated
                                    )
                                )
                            } else if (item.placeID == "00") {

                                // Entries with placeID "00" are sent as ADD with a null id. If
                                // they are marked DELETE they are left out.
                                if (item.isUpdated == null || item.isUpdated != LocationUpdates.DELETE.key) {

                                    // This changes the entry inside updateLocations itself, and
                                    // makes the id check below give null.
                                    item.isUpdated = LocationUpdates.ADD.key

                                    list.add(
                                        UpdatedStops(
                                            if (item.isUpdated == null || item.isUpdated != LocationUpdates.ADD.key) item.placeID?.toInt() else null,
                                            item.placeAddress,
                                            item.placesLatLng?.latitude.toString(),
                                            item.placesLatLng?.longitude.toString(),
                                            item.isUpdated
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Set on the view model just before the request is issued.
                mViewModel.directionAPI = true
                // A ride with no id is sent with an empty id string.
                mViewModel.callUpdateRideLocation(
                    RequestUpdateRideLocation(
                        (mViewModel.rideDetails.value)?.id?.toString()
                            ?: "",
                        startingPlaceID,
                        startingLatLng,
                        startingLong,
                        list
                    )
                )
            }
            else -> T(requireContext(), "Nothing to update")
        }
    }

    /**
     * These four LiveData belong to the activity-scoped view model and outlive this fragment.
     * Clearing them makes the next opening start with no update list and no rows.
     */
    private fun clearLiveData() {
        mViewModel.clearLiveDataValue(mViewModel.responsePlaceSdk)
        mViewModel.clearLiveDataValue(mViewModel.responsePlaceDetail)
        mViewModel.clearLiveDataValue(mViewModel.updateLocations)
        mViewModel.clearLiveDataValue(mViewModel.multipleDestinations)
    }

    /**
     * Each call cancels the pending search. Only text of three or more characters starts a new
     * one-second timer, so typing "Par" then "Park" within a second runs one search, for "Park".
     * One or two characters cancel the search and start nothing. Clearing a row first marks or
     * drops its entry, then turns the row back into a placeholder. That order matters, because the
     * delete looks up the row's current id.
     */
    private fun beginTimer(position: Int, placeAddress: String?) {
        countDownTimer?.cancel()
        if (placeAddress.isNullOrEmpty()) {
            mLocationList.getOrNull(position)?.let {
                deletePositionOnServerList(position, LocationUpdates.DELETE.key)
                mLocationList[position] = MultipleLocation("-1", "")
            }
            return
        }
        if (placeAddress.length >= 3) {
            // One tick of one second, used purely as a delay. onTick does nothing.
            countDownTimer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    callPlacesApi(placeAddress)
                }
            }.start()
        }
    }

    // CLICK LISTENERS
    /**
     * search Text change listener
     */

    override fun onTextChangeListener(position: Int, text: String) {
        beginTimer(position, text)
    }

    override fun onCancelClickListener(position: Int) {
        removeItem(position)
    }

    private fun removeItem(position: Int) {

        // Must run before removeAt, since it finds the entry through the id of the row at
        // position.
        deletePositionOnServerList(position, LocationUpdates.DELETE.key)

        mLocationList.removeAt(position)

        mViewModel.callMultipleDestinations(mLocationList)
    }

    /**
     * The new placeholder becomes the active row. With two rows it is added at index 2, and
     * searchPositions becomes 2.
     */
    override fun onAddClickListener() {
        showKeyboard(requireContext(), mBinding.etOrigin)
        mLocationList.add(MultipleLocation("-1", ""))
        ListAdapterLocationSearchListing.searchPositions = mLocationList.size - 1
        mViewModel.callMultipleDestinations(mLocationList)
    }

    private fun callPlacesApi(placeAddress: String) {
        if (Constants.hitApi) {
            // Fills the suggestion list with shimmer placeholders until responsePlaceSdk replaces
            // them.
            submitShimmer()
            mViewModel.callPlacesSdk(placeAddress)
        }
    }

    fun submitShimmer() {
        mSuggestedLocationAdapter.submitList(
            Utility.getShimmerList(
                DataItemSuggestedLOcationListing.ShimmerLoaderDefault()
            )
        )
    }

    /**
     * Has three outcomes. Without fine-location permission it asks the view model to request it.
     * With location services off it asks for the location dialog. Otherwise the last known
     * location, if any, becomes an address written to the active row under the fixed id "xyz".
     */
    private fun checkForPermissions() {
        if (!requireContext().checkPermission(ACCESS_FINE_LOCATION)) {
            mViewModel.callLocationPermission(true)
        } else {
            if (isLocationEnabled(requireContext()))
                mViewModel.location.value?.let {
                    currentLocationAddress =
                        mViewModel.getCurrentAddress(mViewModel.location.value)
                    val latLng =
                        LatLng(mViewModel.location.value?.latitude ?: 0.0, mViewModel.location.value?.longitude ?: 0.0)
                    updateCurrentPositionSearchData(
                        ListAdapterLocationSearchListing.searchPositions,
                        "xyz",
                        currentLocationAddress,
                        latLng
                    )
                    editServerList(
                        ListAdapterLocationSearchListing.searchPositions,
                        "xyz",
                        currentLocationAddress,
                        latLng,
                        Enums.LocationUpdates.EDIT.key
                    )
                }
            else
                mViewModel.callLocationDialog(true)
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the shared view model drops this screen's data when
        // the fragment goes.
        clearLiveData()
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by all instances for the life of the process. This class only sets it to true,
         * after the delay in init.
         */
        var handleNavigation = false
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_update_location
    }
}
