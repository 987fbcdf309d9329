/*
 * Shows a screen for creating a new saved place or editing an existing one, with a title, an
 * address and a type of home, office or other. The arguments may carry a place detail under MODEL,
 * a saved location under SOURCE, or both; a SOURCE item makes Save send an update instead of an
 * add. The address can also arrive later through responsePlaceDetail on the activity-scoped
 * MainActivityViewModel, which is filled after the user navigates to the search screen. The type
 * chips live in mLocationTypeList, and the adapter is rebuilt from that list after each change.
 * setLanguageData reads mListAdapterLocationType when a SOURCE item exists, so init, which creates
 * the adapter, must run before it.
 */
package production.zofeur.customer.views.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.request.RequestAddLocation
import com.selrerix.network_module.models.request.RequestUpdateLocation
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import com.selrerix.network_module.models.response.ResponseSavedLocationsItem

import java.util.UUID

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentAddPlacesBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemLocationTypeListing
import production.zofeur.customer.views.adapters.ListAdapterLocationType
import production.zofeur.customer.views.models.data.LocationType
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.closeKeypad
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.viewmodels.MainActivityViewModel
import production.zofeur.customer.views.viewmodels.callUpdateLocation

/**
 * One onClick handles the Save button, the address row and the toolbar back button by switching on
 * the view id.
 */
class AddPlacesFragment : BaseFragment(), View.OnClickListener {
    override fun getFragmentLayout() = R.layout.fragment_add_places
    private val mLocationTypeList = ArrayList<LocationType>()
    private lateinit var mListAdapterLocationType: ListAdapterLocationType
    private lateinit var mBinding: FragmentAddPlacesBinding
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Starts as OTHER and is overwritten in three places: by init with HOME when opened from the
     * drop-off chooser, by setLanguageData with the saved item's type, and by chip taps.
     */
    private var mLocationType: Int? = Enums.LocationTypeKeys.OTHER.value
    private var from: String? = null

    /**
     * Holds the current address source and is replaced whenever the view model publishes a new
     * place detail; Save reads its address, short name, locality and coordinates.
     */
    private var mResponsePlaceSDKDetail: ResponsePlaceSDKDetail? = null
    /**
     * A non-null value puts the screen in edit mode, where Save sends an update request carrying
     * this item's id.
     */
    private var mResponseSavedLocationsItem: ResponseSavedLocationsItem? = null

    override fun setLiveDataValues() {

    }

    override fun init() {
        mResponsePlaceSDKDetail =
            arguments?.getParcelable<ResponsePlaceSDKDetail>(Enums.BundleFragmentKeys.MODEL.key)
        mResponseSavedLocationsItem =
            arguments?.getParcelable<ResponseSavedLocationsItem>(Enums.BundleFragmentKeys.SOURCE.key)

        from = arguments?.getString(Enums.BundleFragmentKeys.FROM.key)

        // Opened from the drop-off chooser, the title is pre-filled with the HOME key and the type
        // is preset to match.
        if (from == Enums.Fragments.CHOOSE_DROP_OFF_LOCATION.key) {
            mBinding.tvNameSelected.setText(Enums.LocationTypeKeys.HOME.key)
            mLocationType = Enums.LocationTypeKeys.HOME.value
        }

        // Runs last so the chips are built from the type set just above, and the HOME chip starts
        // selected.
        setUpRecyclerView()
    }

    override fun setListeners() {
        mBinding.btnSave.setOnClickListener(this)
        mBinding.viewAddress2.setOnClickListener(this)

        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.btnBackButton)
            .setOnClickListener(this)
        mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        setTextChangeListener()
    }

    override fun setLanguageData() {
        ApplicationClass.getLanguageJson()?.places?.apply {
            mBinding.tvName.hint = title
            mBinding.tvAddress.hint = address
            mBinding.tvLocationType.text = location_type
            mBinding.toolbarBack.findViewById<TextView>(R.id.tvTitle).text = save_location
        }

        ApplicationClass.getLanguageJson()?.global?.apply {
            mBinding.btnSave.text = btnSave
        }

        // The address row is disabled when either argument is present, so the address cannot be
        // re-picked through search in those cases.
        val responsePlaceDetail = arguments?.getParcelable<ResponsePlaceSDKDetail>(
            Enums.BundleFragmentKeys.MODEL.key
        )
        if (responsePlaceDetail != null) {
            mBinding.viewAddress2.isEnabled = false
        }
        val responseSavedLocationsItem = arguments?.getParcelable<ResponseSavedLocationsItem>(
            Enums.BundleFragmentKeys.SOURCE.key
        )
        if (responseSavedLocationsItem != null) {
            mBinding.viewAddress2.isEnabled = false
        }

        mResponsePlaceSDKDetail?.run {
            mBinding.tvAddressSelected.setText(placeAddress)
        }

        // Edit mode restores the type, title and address. Selection is matched as text, so a
        // locationType of 2 selects the chip whose id is "2", and a null type matches no chip.
        mResponseSavedLocationsItem?.run {
            mLocationType = locationType
            mBinding.tvNameSelected.setText(locationTitle)
            mBinding.tvAddressSelected.setText(fullAddress)
            mLocationTypeList.forEach {
                it.selected = it.id == mLocationType.toString()
            }
            mListAdapterLocationType.submitList(mLocationTypeList.map {
                DataItemLocationTypeListing.DefaultItemListing(data = it)
            })
        }
    }

    /**
     * Both watchers re-check the Save button after every edit to the address or the title.
     */
    private fun setTextChangeListener() {
        mBinding.tvAddressSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isButtonEnabled()
            }
        })

        mBinding.tvNameSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isButtonEnabled()
            }
        })

        // The underline under each field turns black while it has focus and light grey otherwise.
        mBinding.tvAddressSelected.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.viewAddress.setBackgroundResource(R.color.black)
            } else {
                mBinding.viewAddress.setBackgroundResource(R.color.light_grey)
            }
        }

        mBinding.tvNameSelected.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.viewTitle.setBackgroundResource(R.color.black)
            } else {
                mBinding.viewTitle.setBackgroundResource(R.color.light_grey)
            }
        }
    }

    /**
     * Only the two text fields are checked, not the type. For example, title "Gym" with an empty
     * address leaves the button disabled and grey.
     */
    private fun isButtonEnabled() {
        if (mBinding.tvAddressSelected.text.toString().isNotEmpty() &&
            mBinding.tvNameSelected.text.toString().isNotEmpty()
        ) {
            mBinding.btnSave.isEnabled = true
            mBinding.btnSave.setBackgroundResource(R.drawable.rounded_button_black)
        } else {
            mBinding.btnSave.isEnabled = false
            mBinding.btnSave.setBackgroundResource(R.drawable.rounded_button_grey)
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentAddPlacesBinding
    }

    /**
     * The view model is scoped to the activity, so a place detail set on the search screen reaches
     * this fragment.
     */
    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        // Null values are ignored. A new value replaces mResponsePlaceSDKDetail and the address
        // text, and the address watcher then re-checks the button.
        mViewModel.responsePlaceDetail.observe(this) {
            it?.run {
                mResponsePlaceSDKDetail = it
                mBinding.tvAddressSelected.setText(placeAddress)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewAddress2 -> {
                // The result of the search comes back through responsePlaceDetail, which is
                // handled in observe.
                mViewModel.setNavigateTo(NavigationModel(R.id.action_addPlacesFragment_to_searchLocationFragment))
            }
            R.id.btnSave -> {
                // The last country and that country's last city from the meta data supply the ids;
                // with no meta value, both ids are null.
                val model = mViewModel.metaLiveData.value
                val country = model?.country?.last()
                val cities = country?.cities?.last()

                val locationTitle = mBinding.tvNameSelected.text.toString()
                // Address fields come only from the place detail, so in add mode without one they
                // are all null.
                val fullAddress: String? = mResponsePlaceSDKDetail?.placeAddress
                val shortAddress: String? = mResponsePlaceSDKDetail?.placeShortName
                val postalCode: String? = mResponsePlaceSDKDetail?.locality

                if (mResponseSavedLocationsItem == null) {
                    // Calling toString on a null coordinate yields the text "null", which happens
                    // when no place detail is held.
                    val lat: String = mResponsePlaceSDKDetail?.placesLatLng?.latitude.toString()
                    val long: String = mResponsePlaceSDKDetail?.placesLatLng?.longitude.toString()
                    // Remember the first saved home location
                    if (mViewModel.homeLatLng == null) {
                        // The snapshot gets a fresh random UUID as its id, a new LatLng copied
                        // from the place detail, and "" when the short name is missing.
                        if (mLocationType == Enums.LocationTypeKeys.HOME.value) {
                            mViewModel.takeMeHome = ResponsePlaceSDKDetail(
                                UUID.randomUUID().toString(),
                                fullAddress,
                                mResponsePlaceSDKDetail?.placesLatLng?.let {
                                    LatLng(
                                        it.latitude,
                                        it.longitude
                                    )
                                },
                                shortAddress ?: "",
                                postalCode
                            )
                        }
                    }

                    // Arguments in order: city id, country id, title, full address, type,
                    // latitude, longitude, short address, and locality as the postal code.
                    val requestAddLocation = RequestAddLocation(
                        cities?.id,
                        country?.id,
                        locationTitle,
                        fullAddress,
                        mLocationType,
                        lat,
                        long,
                        shortAddress,
                        postalCode
                    )
                    mViewModel.callAddLocation(requestAddLocation)
                } else {
                    // When updating, the coordinates come from the saved item. The address and
                    // postal code come from mResponsePlaceSDKDetail, else from the saved item.
                    val lat: String? = mResponseSavedLocationsItem?.lat.toString()
                    val long: String? = mResponseSavedLocationsItem?.long.toString()

                    // Compared with an add request, this one also carries the saved item's id but
                    // no short address. The postal code falls back to the saved item's cityName.
                    val requestUpdateLocation = RequestUpdateLocation(
                        mResponseSavedLocationsItem?.id,
                        cities?.id,
                        country?.id,
                        locationTitle,
                        fullAddress ?: mResponseSavedLocationsItem?.fullAddress,
                        mLocationType,
                        lat,
                        long,
                        postalCode ?: mResponseSavedLocationsItem?.cityName
                    )
                    mViewModel.callUpdateLocation(requestUpdateLocation)

                }
            }
            R.id.btnBackButton -> {
                mViewModel.setNavigateBack()
            }
        }
    }

    /**
     * Clears and rebuilds the list in HOME, OFFICE, OTHER order; each id is the enum value as
     * text, marked selected when it equals mLocationType. A new adapter is created on every call,
     * and taps on it go to setTypeData.
     */
    private fun setUpRecyclerView() {
        mLocationTypeList.clear()
        mLocationTypeList.add(
            LocationType(
                Enums.LocationTypeKeys.HOME.value.toString(),
                Enums.LocationTypeKeys.HOME.key,
                mLocationType == Enums.LocationTypeKeys.HOME.value
            )
        )
        mLocationTypeList.add(
            LocationType(
                Enums.LocationTypeKeys.OFFICE.value.toString(),
                Enums.LocationTypeKeys.OFFICE.key,
                mLocationType == Enums.LocationTypeKeys.OFFICE.value
            )
        )
        mLocationTypeList.add(
            LocationType(
                Enums.LocationTypeKeys.OTHER.value.toString(),
                Enums.LocationTypeKeys.OTHER.key,
                mLocationType == Enums.LocationTypeKeys.OTHER.value
            )
        )

        mListAdapterLocationType = ListAdapterLocationType(ItemClickListener<LocationType> { model, view ->
            setTypeData(model = model)
        })
        mBinding.rvPlaces.apply {
            adapter = mListAdapterLocationType
            // Lays the chips out as a single horizontal row.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        mListAdapterLocationType.submitList(mLocationTypeList.map {
            DataItemLocationTypeListing.DefaultItemListing(data = it)
        })
    }

    /**
     * Parses the tapped chip's id into mLocationType, so a null id clears the type. Exactly the
     * chip with a matching id is marked selected.
     */
    private fun setTypeData(model: LocationType) {
        mLocationType = model.id?.toInt()

        mLocationTypeList.forEach {
            it.selected = it.id == model.id
        }
        isButtonEnabled()
        // The submitted wrappers hold the same LocationType objects that were just changed, and
        // notifyDataSetChanged then rebinds every row whatever the diff reports.
        mListAdapterLocationType.submitList(mLocationTypeList.map {
            DataItemLocationTypeListing.DefaultItemListing(data = it)
        })
        mListAdapterLocationType.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Hides the keyboard and hands responsePlaceDetail to clearLiveDataValue before
        // super.onDestroy, since the activity-scoped view model outlives this fragment.
        closeKeypad(requireActivity())
        mViewModel.clearLiveDataValue(mViewModel.responsePlaceDetail)
        super.onDestroy()
    }
}
