/*
 * Lets the user confirm a pickup point for a booking and then hands the route on to service-type
 * selection. All state is shared through the activity-scoped MainActivityViewModel.
 * setLiveDataValues reads the pending locations list and pushes its first entry as the temporary
 * pin. observe then checks that pin's locality against the bookable cities and either enables or
 * greys out the save button. The text field opens search, and the home row uses or requests a
 * saved home. mBinding and mViewModel are lateinit, so getViewBinding and getViewModel must have
 * run before any other override touches them.
 */
package production.zofeur.customer.views.fragments

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import production.zofeur.customer.R
import production.zofeur.customer.databinding.FragmentChoosePickupLocationBinding
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Constants
import production.zofeur.customer.views.utils.Enums
import production.zofeur.customer.views.utils.changeBackground
import production.zofeur.customer.views.utils.show
import production.zofeur.customer.views.viewmodels.MainActivityViewModel

class ChoosePickupLocationFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentChoosePickupLocationBinding
    private lateinit var mViewModel: MainActivityViewModel
    /**
     * Holds the stops read from the view model; index 0 is replaced by the confirmed pickup when
     * the path is built.
     */
    private lateinit var tempLocations: List<ResponsePlaceSDKDetail>
    /**
     * The last pin that passed the bookable-city check; save copies it into originPinLocation.
     */
    private lateinit var temp: ResponsePlaceSDKDetail

    override fun init() {
        // Sets tempLocations to an empty list, so makePolyLineAddPricing falls back to origin plus
        // drop-off unless setLocationData later replaces it.
        mViewModel.clearBookLiveData(true)
        tempLocations = ArrayList()
    }

    override fun setListeners() {
        mBinding.btnSave.setOnClickListener(this)
        mBinding.tvLocation.setOnClickListener(this)
        mBinding.layoutHome.setOnClickListener(this)
    }

    override fun setLanguageData() {
        mBinding.apply {
            ApplicationClass.languageJson?.mapHome?.let { mapHome ->
                tvWhereTo.text = mapHome.confirmPickupLocation
                btnSave.text = mapHome.confirmPickUp
                locationName.text = mapHome.takeMeHome
                tvLocation.hint = mapHome.enterPickup
            }
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_choose_pickup_location
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentChoosePickupLocationBinding
    }

    override fun getViewModel() {
        mViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun observe() {
        mViewModel.tempPinLocation.observe(this){
            // Each new pin value runs this check, including pins pushed by setLocationData and by
            // the home row.
            it?.let { it1 ->
                // Only cities in the bookable list can be chosen as pickup
                if (Constants.bookableCities?.contains(mViewModel.tempPinLocation.value?.locality) == true) {
                    // A city that passes the check clears the "does not operate" flag and becomes
                    // the pickup the save button will use.
                    mViewModel.setSelrerixNotOperate(false)
                    temp = it1
                    it1.placeAddress?.let { it2 ->
                        setData(it2)
                    }
                    // Resets the pin after it is applied, so the same value is not applied again.
                    mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
                }else{
                    // A null bookableCities list or locality also lands here, because the
                    // comparison is only true on a real match.
                    mViewModel.setSelrerixNotOperate(true)
                    it1.placeAddress?.let { it2 ->
                        disableButton(it2)
                    }
                }

            }
        }
    }

    /**
     * Shows the address but blocks saving; temp keeps the previous valid pin.
     */
    fun disableButton(placeAddress: String) {
        mBinding.btnSave.isEnabled = false
        mBinding.tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        mBinding.btnSave.changeBackground(R.drawable.button_grey)
        mBinding.ivSearch.setImageResource(R.drawable.ic_grey_marker)
        mBinding.tvLocation.text = placeAddress
    }


    /**
     * Restores the enabled black save button that disableButton turned grey.
     */
    fun setData(placeAddress: String) {
        requireView().findViewById<TextView>(R.id.btnSave).isEnabled = true
        requireView().findViewById<TextView>(R.id.btnSave).changeBackground(R.drawable.button_black)
        mBinding.tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        mBinding.ivSearch.setImageResource(R.drawable.ic_grey_marker)
        mBinding.tvLocation.text = placeAddress
    }

    /**
     * Builds the ordered stop list, sends it to the view model and moves to the service-type
     * screen.
     */
    private fun makePolyLineAddPricing() {
        val polylinePath: ArrayList<ResponsePlaceSDKDetail> = arrayListOf()
        val startLocation = mViewModel.originPinLocation
        val endLocation = mViewModel.dropOffPinLocation
        startLocation?.let { polylinePath.add(it) }
        // With no stop list, the path is just origin then drop-off, each added only if non-null.
        if (tempLocations.isEmpty()) {
            endLocation?.let { polylinePath.add(it) }
        } else {
            if (!tempLocations.isNullOrEmpty()) {
                // Starts at 1 because the first stop is taken over by the confirmed origin. For
                // example, stops [A, B, C] with pickup P give the path [P, B, C].
                for (i in 1 until tempLocations.size) {
                    polylinePath.add(tempLocations[i])
                }
            }
        }
        mViewModel.callFinalLocations(polylinePath)
        mViewModel.setNavigateToMapNavHost(NavigationModel(
            R.id.action_choosepickupLocationFragment_to_fragmentChooseServiceType,
        ))
    }

    override fun setLiveDataValues() {
        setLocationData()
    }

    private fun setLocationData() {
        mViewModel.locations.value?.let { helperList ->
            tempLocations = helperList
            // An empty list is stored but pushes no pin and starts no marker animation.
            if (helperList.isNotEmpty()) {
                mViewModel.callTempPinLocation(helperList.first())
                mViewModel.animatePinMarker.value = true
            }
            // Clears the shared list once it has been read, so a later pass does not reload it.
            mViewModel.clearLiveDataValue(mViewModel.locations)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnSave->{
                // Looks up the saved service by id so its title can name the analytics event.
                val findEnglishService =  mViewModel.services.value?.find {
                    it.id == mViewModel.savedService
                }
                findEnglishService?.let {
                    mViewModel.logEvents(  it.title+"-"+ApplicationClass.languageJson?.appsFlyer?.enter_pickup , null)
                }

                mBinding.progressBar.show()
                // The button stays disabled while the route is submitted, so a second tap cannot
                // submit it again.
                mBinding.btnSave.isEnabled= false
                temp.let {
                    mViewModel.originPinLocation = it
                }
                makePolyLineAddPricing()
            }
            R.id.tvLocation->{
                mViewModel.setNavigateTo(NavigationModel(
                    R.id.action_mapHomeFragment_to_searchFragment,
                    bundleOf(Enums.BundleFragmentKeys.FROM.key to Enums.Fragments.CHOOSE_PICKUP_LOCATION.key)
                ))
            }
            R.id.layoutHome->{
                // With no saved home, the user is sent to pick one. Otherwise the home place
                // becomes the temporary pin and passes through the same city check in observe.
                if (mViewModel.homeLatLng == null)
                    mViewModel.setNavigateTo((
                        NavigationModel(
                            R.id.action_mapHomeFragment_to_savedPlaceFragment,
                        )
                    )) else
                    mViewModel.homeLatLng?.let { mViewModel.callTempPinLocation(it) }

            }
        }
    }


    override fun onDestroy() {
        // Clears the shared pin so a leftover value does not reach the next observer of this
        // activity-scoped view model.
        mViewModel.clearLiveDataValue(mViewModel.tempPinLocation)
        super.onDestroy()
    }

}
