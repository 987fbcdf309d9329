/*
 * Lets the rider pick a drop-off point and then moves on to pickup selection. The drop-off can
 * come from a recent place, the saved home address, the search screen, or skipping. Each chosen
 * place is checked against Constants.bookableCities. A bookable place is stored as
 * dropOffPinLocation on the activity-scoped MainActivityViewModel and opens the pickup screen; an
 * unbookable one sets mVerify and asks for reverse geocoding instead. The tempPinLocation
 * observer, gated by the shared isFirstTime flag, then completes the drop-off, opens the confirm
 * screen, or shows a not-operating notice. Members assume getViewBinding and getViewModel have
 * assigned mBinding and mViewModel before anything else touches them.
 */
package production.zofeur.customer.views.fragments

import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.RecentLocationX
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import com.selrerix.network_module.models.response.services.ResponseServicesItem
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentChooseDropoffLocationBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.adapters.DataItemRecentPlaces
import production.zofeur.customer.views.adapters.ListAdapterRecentPlaces
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.DisplayNotification
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.ItemClickListener
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

/**
 * The fragment is the click listener for the skip label, the search field and the home row, and
 * onClick dispatches on the clicked view's id.
 */
class ChooseDropoffLocationFragment : BaseFragment() {

    private lateinit var mBinding: FragmentChooseDropoffLocationBinding
    /**
     * Set when a chosen place's city is not in the bookable list and reverse geocoding is
     * requested. If that pin result is bookable it becomes the drop-off and goes straight to
     * pickup, skipping the confirm screen.
     */
    var mVerify = false

    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var recyclerView: RecyclerView

    private lateinit var recentAdapter: ListAdapterRecentPlaces

    /**
     * Holds the services whose id equals savedService, refreshed in setLanguageData; only its
     * first element is read.
     */
    private var selectedService: List<ResponseServicesItem>? = null

    companion object {
        /**
         * Lives in the companion, so its value is shared by every instance of this fragment. It is
         * true while the next tempPinLocation value may be acted on, set false when one is
         * consumed, and set true again after an unbookable result.
         */
        var isFirstTime: Boolean = false
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_choose_dropoff_location

    override fun init() {
        mBinding.apply {
            tvSkip.show()
        }

        // Pin location updates are only handled once the screen has been visible for a moment.
        Handler().postDelayed({
            // If the fragment is no longer visible after 500 ms, the gate stays closed and pin
            // updates are ignored.
            if (isVisible) {
                isFirstTime = true
            }
        }, 500)

        recyclerView()
    }

    override fun setListeners() {
        mBinding.apply {
            tvSkip.setOnClickListener(this@ChooseDropoffLocationFragment)
            tvLocation.setOnClickListener(this@ChooseDropoffLocationFragment)
            layoutHome.setOnClickListener(this@ChooseDropoffLocationFragment)
        }
    }

    private fun recyclerView() {
        // The clicked view is ignored; only the tapped RecentLocationX is used.
        recentAdapter = ListAdapterRecentPlaces(ItemClickListener { item: RecentLocationX, view: View ->
            selectRecentPlace(item)
        })

        recyclerView = mBinding.rvRecentPlaces.apply {
            adapter = recentAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun selectRecentPlace(item: RecentLocationX?) {
        item?.apply {
            // latLng is null when either lat or long is null, since both nested lets must yield a
            // value.
            val latLng = lat?.toDouble()?.let { latitude -> `long`?.toDouble()?.let { LatLng(latitude, it) } }

            val dropoff = ResponsePlaceSDKDetail(
                id.toString(),
                fullAddress,
                latLng,
                shortAddress ?: "",
                rideCityName
            )

            // Comparing with true makes a null city list or a null locality count as not bookable,
            // which sends the place to reverse geocoding.
            if ((Constants.bookableCities?.contains(dropoff.locality) == true)) {
                // The analytics event name joins the current service title with a language string,
                // for example "Title-" plus that string. No event is logged when no service
                // matches savedService.
                mViewModel.services.value?.find { it.id == mViewModel.savedService }?.let {
                    mViewModel.logEvents("${it.title}-${ApplicationClass.languageJson?.appsFlyer?.enter_dropoff}", null)
                }

                mViewModel.dropOffPinLocation = dropoff
                navigateToPickupScreen()
            } else {
                mVerify = true
                mViewModel.getReverseGeocoding(Constants.GEO_CODING_API_KEY, latLng?.latitude.toString(), latLng?.longitude.toString())
            }
        }
    }

    /**
     * Uses the map nav host, whereas search and saved-place screens go through setNavigateTo.
     */
    fun navigateToPickupScreen() {
        mViewModel.setNavigateToMapNavHost(NavigationModel(R.id.action_chooseDropoffLocationFragment_to_choosePickupLocationFragment))
    }

    override fun setLanguageData() {

        mBinding.apply {
            // When languageJson or mapHome is null, the whole block is skipped, including the
            // home-row visibility.
            ApplicationClass.languageJson?.mapHome?.let {
                tvWhereTo.text = it.whereToGo
                locationName.text = it.takeMeHome
                tvLocation.hint = it.enterYourDestination

                selectedService = mViewModel.services.value?.filter { responseServicesItem -> responseServicesItem.id == mViewModel.savedService }

                val isTakeMeHome = selectedService?.firstOrNull()?.takeMeHome
                // The home row is shown only when the selected tariff's takeMeHome equals the
                // TAKE_ME_HOME key; a missing service yields null and hides it.
                if (isTakeMeHome == Enums.Tariffs.TAKE_ME_HOME.key) {
                    layoutHome.show()
                } else {
                    layoutHome.gone()
                }
            }
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentChooseDropoffLocationBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

    }

    override fun observe() {
        mViewModel.locations.observe(this, Observer {
            // Any non-empty list of locations moves on to the confirm screen.
            if (it.isNullOrEmpty().not()) {
                mViewModel.setNavigateToMapNavHost(
                    NavigationModel(R.id.action_chooseDropoffLocationFragment_to_confirmDropoffLocationFragment))
            }
        })

        mViewModel.tempPinLocation.observe(this, Observer {
            it?.let {
                // Consumes the gate first so a repeated emission is not handled twice.
                if (isFirstTime) {
                    isFirstTime = false

                    if (Constants.bookableCities?.contains(mViewModel.tempPinLocation.value?.locality) == true) {
                        mViewModel.setSelrerixNotOperate(false)

                        // When mVerify is set, this pin came from a recent place or home address
                        // that failed the city check. It is used directly as the drop-off,
                        // skipping the confirm screen, and the pin is cleared after use.
                        if (mVerify) {
                            mVerify = false
                            mViewModel.dropOffPinLocation = it

                            mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)

                            navigateToPickupScreen()
                            return@Observer
                        }

                        mViewModel.setNavigateToMapNavHost(
                            NavigationModel(R.id.action_chooseDropoffLocationFragment_to_confirmDropoffLocationFragment))
                    } else {
                        // Reopens the gate and drops the pending verification, so the next pin
                        // result is handled from a clean state.
                        isFirstTime = true
                        mVerify = false
                        mViewModel.callMessageNotification(
                            ApplicationClass.languageJson?.mapHome?.selrerixNotOperateHere ?: "",
                            DisplayNotification.STYLE.FAILURE
                        )

                        mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
                    }
                }
            }
        })

        mViewModel.savedLocationsLiveData.observe(this, Observer {
            if (it != null) {
                setLocations()
            }
        })
    }

    private fun setDropPinLocation() {
        mViewModel.dropOffPinLocation?.let {
            mBinding.tvLocation.text = it.placeAddress
            mBinding.tvLocation.textSize = 14f
        }
    }

    private fun setPinLocation() {
        mViewModel.tempPinLocation.value?.let {
            mBinding.tvLocation.text = it.placeAddress
            mBinding.tvLocation.textSize = 14f
        }
    }

    /**
     * Rebuilds the adapter list from recentLocations, wrapping each entry as a DefaultItemListing.
     */
    private fun setLocations() {
        mViewModel.savedLocationsLiveData.value?.let {
            val locationsList = it.recentLocations as ArrayList<RecentLocationX>
            val list = locationsList.map { location: RecentLocationX ->
                DataItemRecentPlaces.DefaultItemListing(data = location)
            }

            recentAdapter.submitList(list)
        }
    }

    /**
     * setDropPinLocation runs after setPinLocation, so when both values exist the drop-off address
     * is what tvLocation ends up showing.
     */
    override fun setLiveDataValues() {
        setHomedata()
        setHomeLocation()
        setLocations()
        setPinLocation()
        setDropPinLocation()
    }


    fun setHomedata() {
        if (mViewModel.homeLatLng != null) {
            mBinding.apply {
                locationAddress.text = mViewModel.homeLatLng?.placeAddress
                locationAddress.show()
            }
        }
    }

    private fun setHomeLocation() {
        // Registers a new observer with this fragment as owner on every setLiveDataValues call.
        mViewModel.takeMeHomeLatLng.observe(this) {
            it?.let {
                // Storing the home value and verifying at once means returning with a home address
                // continues straight into the drop-off flow. The live value is then cleared after
                // being copied into homeLatLng.
                mViewModel.homeLatLng = it
                setHomedata()
                verifyHomeAddress()

                mViewModel.clearLiveDataValue(mViewModel.takeMeHomeLatLng)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSkip -> {
                // Skipping clears both the single and the multiple drop-off so pickup starts with
                // no destination.
                mViewModel.dropOffPinLocation = null
                mViewModel.multipleDropoffLocations = null

                navigateToPickupScreen()
            }

            R.id.tvLocation -> {
                // Opening search discards any multiple drop-offs; a single one may still be
                // replaced by the search result.
                mViewModel.multipleDropoffLocations = null

                mViewModel.setNavigateTo(NavigationModel(R.id.action_mapHomeFragment_to_searchFragment))
            }

            R.id.layoutHome -> {
                // With no home saved, the saved-place screen opens with a FROM bundle naming this
                // screen as the caller.
                if (mViewModel.homeLatLng == null) {
                    mViewModel.setNavigateTo(NavigationModel(
                        R.id.action_mapHomeFragment_to_savedPlaceFragment,
                        bundleOf(Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.CHOOSE_DROP_OFF_LOCATION.key)
                    ))
                } else {
                    verifyHomeAddress()
                }
            }
        }
    }


    fun verifyHomeAddress() {
        // Uses the same bookable-city rule as recent places. When it fails, mVerify is set and
        // geocoding uses placesLatLng, and nothing is requested if homeLatLng is null.
        if (Constants.bookableCities?.contains(mViewModel.homeLatLng?.locality) == true) {
            mViewModel.dropOffPinLocation = mViewModel.homeLatLng

            navigateToPickupScreen()
        } else {
            mVerify = true
            mViewModel.homeLatLng?.apply {
                mViewModel.getReverseGeocoding(Constants.GEO_CODING_API_KEY, placesLatLng?.latitude.toString(), placesLatLng?.longitude.toString())
            }
        }
    }
}
