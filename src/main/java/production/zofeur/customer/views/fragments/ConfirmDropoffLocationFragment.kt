/*
 * Screen where the user confirms a drop-off point before choosing a pickup point. It works
 * entirely through the activity-scoped MainActivityViewModel that it shares with the other map
 * fragments. init seeds tempPinLocation from an optional SOURCE argument, and an observer then
 * reacts to each pin. A locality in Constants.bookableCities enables the save button; any other
 * locality greys it out and sets the not-operating flag. Confirming moves the pin into
 * dropOffPinLocation and requests navigation to pickup selection. tempPinLocation is cleared on
 * confirm and on destroy.
 */
package production.zofeur.customer.views.fragments

import android.util.TypedValue
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail

import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentConfirmDropoffLocationBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.gone
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ConfirmDropoffLocationFragment : BaseFragment() {

    private lateinit var mBinding: FragmentConfirmDropoffLocationBinding
    /**
     * Scoped to the activity, so pins and locations written here are read by the fragment
     * navigated to next; getViewModel must run before init, which dereferences it.
     */
    lateinit var mViewModel: MainActivityViewModel

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_confirm_dropoff_location
    }

    /**
     * Resets originPinLocation, then pushes any SOURCE argument through callTempPinLocation so the
     * observer updates the UI; the cast requires that argument to be a ResponsePlaceSDKDetail.
     */
    override fun init() {
        mViewModel.originPinLocation = null
        arguments?.let {
            if (it[Enums.BundleFragmentKeys.SOURCE.key] != null) {
                mViewModel.callTempPinLocation(it[Enums.BundleFragmentKeys.SOURCE.key] as ResponsePlaceSDKDetail)
            }
        }

        mBinding.tvSkip.gone()
    }

    override fun setListeners() {
        mBinding.btnSave.setOnClickListener(this)
        mBinding.tvSkip.setOnClickListener(this)
        mBinding.tvLocation.setOnClickListener(this)
    }

    override fun setLanguageData() {
        with(mBinding) {
            ApplicationClass.languageJson?.let { json ->
                json.mapHome?.let {
                    tvWhereTo.text = it.whereToGo
                    btnSave.text = it.confirmDropOff
                    tvLocation.hint = it.enterYourDestination
                }
            }
        }
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentConfirmDropoffLocationBinding
    }

    override fun getViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    /**
     * Restores a pin address already held by the shared view model; a null address leaves the view
     * untouched.
     */
    override fun setLiveDataValues() {
        setPinLocation(mViewModel.tempPinLocation.value?.placeAddress)
    }

    override fun observe() {
        mViewModel.tempPinLocation.observe(this, Observer { p0 ->
            p0?.let {
                // Comparing to true treats a null city list or a null locality as not bookable,
                // for example null == true gives false.
                if (Constants.bookableCities?.contains(mViewModel.tempPinLocation.value?.locality) == true) {
                    mViewModel.setSelrerixNotOperate(false)
                    setPinLocation(it.placeAddress)
                } else {
                    mViewModel.setSelrerixNotOperate(true)
                    it.placeAddress?.let { address -> disableButton(address) }
                }
            }
        })
        // If the view model already holds locations, the last of two or more becomes the drop-off
        // and the screen jumps to pickup; a single entry navigates without touching
        // dropOffPinLocation.
        mViewModel.locations.observe(this, Observer { p0 ->
            p0?.let { locations ->
                if (locations.isNotEmpty()) {
                    if (locations.size >= 2) {
                        mViewModel.dropOffPinLocation = locations.last()
                    }
                    mViewModel.setNavigateToMapNavHost(
                        NavigationModel(R.id.action_confirmDropoffLocationFragment_to_choosePickupLocationFragment))
                }
            }
        })
    }

    private fun enableButton() {
        mBinding.btnSave.isEnabled = true
        mBinding.tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        mBinding.btnSave.changeBackground(R.drawable.button_black)
        mBinding.ivSearch.setImageResource(R.drawable.ic_grey_marker)
    }

    /**
     * Shows the address but blocks confirmation; used for places outside bookable cities.
     */
    fun disableButton(placeAddress: String) {
        mBinding.btnSave.isEnabled = false
        mBinding.tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        mBinding.btnSave.changeBackground(R.drawable.button_grey)
        mBinding.ivSearch.setImageResource(R.drawable.ic_grey_marker)
        mBinding.tvLocation.text = placeAddress
    }

    /**
     * A null address does nothing, so the button keeps whatever enabled state it had.
     */
    fun setPinLocation(placeAddress: String?) {
        placeAddress?.let {
            enableButton()
            mBinding.tvLocation.text = it
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //Confirm button click
            R.id.btnSave -> {
                // Logs an analytics event named from the selected service title plus the localized
                // drop-off label, only when a service whose id matches savedService is found.
                mViewModel.services.value?.firstOrNull { it.id == mViewModel.savedService }
                    ?.let { service ->
                        mViewModel.logEvents(
                            service.title.toString() + '-' + ApplicationClass.languageJson?.appsFlyer?.enter_dropoff,
                            null
                        )
                    }
                // Without a pin, confirm does nothing; the pin is cleared from the LiveData before
                // being stored as the drop-off.
                mViewModel.tempPinLocation.value?.let { place ->
                    mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
                    mViewModel.dropOffPinLocation = place
                    mViewModel.setNavigateToMapNavHost(
                        NavigationModel(R.id.action_confirmDropoffLocationFragment_to_choosePickupLocationFragment))
                }
            }
            //Saved home place
            R.id.layoutHome -> {
                // With no saved home, the user is sent to save one; otherwise the home location
                // becomes the new pin.
                if (mViewModel.homeLatLng == null) {
                    mViewModel.setNavigateTo(
                        NavigationModel(R.id.action_mapHomeFragment_to_savedPlaceFragment))
                } else {
                    mViewModel.homeLatLng?.let { mViewModel.callTempPinLocation(it) }
                }
            }

            //Skip button
            R.id.tvSkip -> {
                // Skipping discards any chosen drop-off points before the search screen opens.
                mViewModel.multipleDropoffLocations = null
                mViewModel.dropOffPinLocation = null
                mViewModel.setNavigateTo(
                    NavigationModel(R.id.action_mapHomeFragment_to_searchFragment))
            }
        }
    }

    /**
     * Clears the shared pin before teardown so a later observer of tempPinLocation does not pick
     * up this screen's value.
     */
    override fun onDestroy() {
        mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
        super.onDestroy()
    }
}
